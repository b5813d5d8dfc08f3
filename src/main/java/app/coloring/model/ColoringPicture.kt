/*
 * Picture read from catalog JSON, with its url key mapped to imageUrl and a writable unlock
 * condition defaulting to empty.
 */
package app.coloring.model

import com.google.gson.annotations.SerializedName

data class ColoringPicture(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("unlock_condition")
    var unlockCondition: String = "",
    @SerializedName("url")
    val imageUrl: String? = null
) {
    /**
     * Labels the output ColoringPictureResponse, not the class name.
     */
    override fun toString(): String {
        return StringBuilder().append("ColoringPictureResponse(id=").append(id)
            .append(", unlockCondition=").append(unlockCondition).append(", imageUrl=")
            .append(imageUrl).append(')').toString()
    }
}
