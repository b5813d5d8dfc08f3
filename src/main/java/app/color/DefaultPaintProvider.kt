/*
 * Hands out PaintForPiece values built from a mutable color, initially opaque black.
 */
package app.color

import androidx.core.graphics.ColorUtils

class DefaultPaintProvider : PaintProvider {
    var color = ColorUtils.setAlphaComponent(0, 255)

    override fun createPaint(): PaintForPiece {
        return PaintForPiece(color)
    }
}
