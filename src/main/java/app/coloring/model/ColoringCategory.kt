/*
 * Category read from catalog JSON: an id, an unlock condition that stays writable after parsing
 * and defaults to empty, a name map, a thumbnail and its pictures.
 */
package app.coloring.model

import com.google.gson.annotations.SerializedName

data class ColoringCategory(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("unlock_condition")
    var unlockCondition: String = "",
    @SerializedName("name")
    val localizedNameMap: Map<String, String> = emptyMap(),
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("pictures")
    val pictures: List<ColoringPicture>? = null
) {
    /**
     * Prints every property under the label ColoringCategoryResponse, not the class name.
     */
    override fun toString(): String {
        return StringBuilder().append("ColoringCategoryResponse(id=").append(id)
            .append(", unlockCondition=").append(unlockCondition).append(", localizedNameMap=")
            .append(localizedNameMap).append(", thumbnail=").append(thumbnail)
            .append(", pictures=").append(pictures).append(')').toString()
    }
}
