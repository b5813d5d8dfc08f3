/*
 * Holds a coloring picture with its saved view state, which may be null.
 */
package coloring

import app.coloring.model.ColoringViewState
import app.model.coloring.ColoringPictureData

data class PictureData constructor(
    val coloringPictureData: ColoringPictureData,
    val state: ColoringViewState?
)
