/*
 * Palette read from catalog JSON: an id, a writable unlock condition defaulting to empty, a name
 * map and its color strings, null by default.
 */
package app.coloring.model

import com.google.gson.annotations.SerializedName

data class ColoringPalette(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("unlock_condition")
    var unlockCondition: String = "",
    @SerializedName("name")
    val localizedNameMap: Map<String, String> = emptyMap(),
    @SerializedName("colors")
    val colors: List<String>? = null
) {
    /**
     * Labels the output ColoringPaletteResponse rather than the class name.
     */
    override fun toString(): String {
        return StringBuilder().append("ColoringPaletteResponse(id=").append(id)
            .append(", unlockCondition=").append(unlockCondition).append(", localizedNameMap=")
            .append(localizedNameMap).append(", colors=").append(colors).append(')').toString()
    }
}
