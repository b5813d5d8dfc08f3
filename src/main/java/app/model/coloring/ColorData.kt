/*
 * Holds a single palette color as an Int.
 */
package app.model.coloring

data class ColorData(
    val color: Int
)
