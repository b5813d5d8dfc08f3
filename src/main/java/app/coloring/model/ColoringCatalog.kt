/*
 * Top-level catalog read from JSON: palette and category lists, empty by default.
 */
package app.coloring.model

import com.google.gson.annotations.SerializedName

class ColoringCatalog(
    @SerializedName("palettes")
    val paletteList: List<ColoringPalette> = emptyList(),
    @SerializedName("categories")
    val categories: List<ColoringCategory> = emptyList()
)
