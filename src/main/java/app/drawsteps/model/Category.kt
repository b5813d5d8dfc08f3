/*
 * Gson model of one category: id, thumbnail, its tutorials, an unlock condition and a name map.
 * Setters are private, so outside code can only read the fields.
 */
package app.drawsteps.model

import com.google.gson.annotations.SerializedName

class Category {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("thumbnail")
    var thumbnail: String? = null
        private set

    @SerializedName("tutorials")
    var tutorials: List<Tutorial>? = null
        private set

    @SerializedName("unlock_condition")
    var unlockCondition: String = ""
        private set

    /**
     * Read from the JSON "name" key as a string-to-string map, and stays empty when that key is
     * absent.
     */
    @SerializedName("name")
    val localeStringMap: Map<String, String> = emptyMap()
}
