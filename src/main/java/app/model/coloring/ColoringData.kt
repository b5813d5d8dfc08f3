/*
 * Groups all palettes and coloring categories into one data set.
 */
package app.model.coloring

data class ColoringData(
    val palettes: List<PaletteData>,
    val categories: List<ColoringCategoryData>
)
