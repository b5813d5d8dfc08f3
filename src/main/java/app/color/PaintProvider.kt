/*
 * Contract for sources of PaintForPiece objects, implemented by DefaultPaintProvider.
 */
package app.color

interface PaintProvider {
    fun createPaint(): PaintForPiece
}
