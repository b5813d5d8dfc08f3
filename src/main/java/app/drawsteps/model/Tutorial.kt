/*
 * Gson model of one tutorial: width and height, id, picture paths, a parent URL, an unlock
 * condition and a name map. Private setters leave the fields read-only to outside code.
 */
package app.drawsteps.model

import com.google.gson.annotations.SerializedName

class Tutorial {
    @SerializedName("height")
    var height: Int = 0
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    /**
     * Filled from the JSON "pictures" array, and stays null when that key is absent.
     */
    @SerializedName("pictures")
    var imagesPathList: List<String>? = null
        private set

    @SerializedName("parent_url")
    var parentUrl: String? = null
        private set

    @SerializedName("width")
    var width: Int = 0
        private set

    @SerializedName("unlock_condition")
    var unlockCondition: String = ""
        private set

    @SerializedName("name")
    val localeStringMap: Map<String, String> = emptyMap()
}
