/*
 * Holds flood-fill state for one bitmap; enqueueIfFillable pushes in-bounds, unvisited pixels
 * whose packed color is at least grayColor onto a caller-owned queue.
 */
package bitmaps

import android.graphics.Bitmap
import android.graphics.Point
import app.imagemap.Piece
import graphics.pixelArray
import java.util.LinkedList

class FloodFillGrid(bitmap: Bitmap) {
    val height = bitmap.height
    val width = bitmap.width
    val pixels = bitmap.pixelArray
    val visited = BooleanArray(width * height)

    val pending: ArrayList<Point> = arrayListOf()
    val pieces: ArrayList<Piece> = arrayListOf()

    fun enqueueIfFillable(x: Int, y: Int, queue: LinkedList<Point>) {
        if (x < 0 || y < 0 || x >= width || y >= height)
            return

        // Row-major index, so (3, 2) in a width-10 grid gives 23.
        val index = x + (y * width)

        // Colors are compared as signed Int values. Marking the pixel as visited when it is queued
        // keeps it from being queued twice.
        if (!visited[index] && pixels[index] >= ColorPalette.grayColor) {
            queue.add(Point(x, y))
            visited[x + y * width] = true
        }
    }
}
