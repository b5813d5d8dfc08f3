package app.imagemap

import android.graphics.Point

data class Piece(val id: Int, val pixelsSet: List<Point>) {
    /**
     * pixelsSet must not be empty, because minOf and maxOf throw on an empty list.
     */
    val minX = pixelsSet.minOf { it.x }
    val maxX = pixelsSet.maxOf { it.x }
    val minY = pixelsSet.minOf { it.y }
    private val maxY = pixelsSet.maxOf { it.y }
    /**
     * Bounds are inclusive, so pixels at x 3 and 7 give a width of 5.
     */
    val width = maxX - minX + 1
    val height = maxY - minY + 1

    // pixels shifted so that the piece's bounding box starts at (0, 0)
    val normalizedPixels = pixelsSet.mapTo(ArrayList(pixelsSet.size)) {
        Point(it.x - minX, it.y - minY)
    }
}
