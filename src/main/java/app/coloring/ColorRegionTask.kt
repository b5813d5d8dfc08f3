/*
 * Runs as a Callable that builds the region map for a coloring picture, a wall overlay bitmap and
 * the filled coloring bitmap. It reuses pieces the FloodFillGrid already holds, or else finds them
 * by a breadth-first flood fill. It checks for interruption between stages. It then checks the
 * saved state against the pieces, dropping it and posting a RunnableAction to memoryManager's
 * handler when it doesn't match. Finally it paints each piece into mutableBitmap with its saved
 * color or white, and returns all three results.
 */
package app.coloring

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import app.coloring.model.ColoringViewState
import app.imagemap.ImageMap
import app.imagemap.Piece
import app.ui.RunnableAction
import bitmaps.FloodFillGrid
import bitmaps.ColorPalette
import graphics.pixelArray
import java.util.LinkedList
import java.util.concurrent.Callable

internal class ColorRegionTask(
        private val originBitmap: Bitmap,
        private val memoryManager: ColoringMemoryManager,
        private var savedState: ColoringViewState?,
        private val mutableBitmap: Bitmap
) : Callable<Triple<ImageMap, Bitmap, ColoringViewState?>> {
  override fun call(): Triple<ImageMap, Bitmap, ColoringViewState?> {
    val grid = FloodFillGrid(originBitmap)
    val imageMap = if (grid.pieces.isNotEmpty()) {
      ImageMap(grid.pieces, grid.width, grid.height)
    } else {
      // Flood-fill every unvisited non-wall pixel; keep only regions larger than 10 pixels
      var pieceId = 0
      for (y in 0 until grid.height) {
        for (x in 0 until grid.width) {
          val index = grid.width * y + x
          // Only pixels that compare at or above ColorPalette.grayColor as ints can start a
          // region; darker pixels act as walls.
          if (!grid.visited[index] && grid.pixels[index] >= ColorPalette.grayColor) {
            val queue = LinkedList<Point>()
            grid.enqueueIfFillable(x, y, queue)
            val points = ArrayList<Point>()
            while (queue.isNotEmpty()) {
              val point = queue.remove()
              points.add(point)
              grid.enqueueIfFillable(point.x + 1, point.y, queue)
              grid.enqueueIfFillable(point.x, point.y + 1, queue)
              grid.enqueueIfFillable(point.x - 1, point.y, queue)
              grid.enqueueIfFillable(point.x, point.y - 1, queue)
            }
            val piece = Piece(pieceId, points)
            // Regions of 10 or fewer pixels are discarded, and pieceId advances only for kept
            // ones, so ids run 0, 1, 2 without gaps.
            if (piece.pixelsSet.size > 10) {
              grid.pieces.add(piece)
              pieceId++
            }
          }
        }
      }
      ImageMap(grid.pieces, grid.width, grid.height)
    }
    if (Thread.interrupted()) throw InterruptedException()

    // Darker source pixels become more opaque black wall pixels
    val wallPixels = IntArray(grid.width * grid.height)
    for (y in 0 until grid.height) {
      for (x in 0 until grid.width) {
        val pixel = grid.pixels[grid.width * y + x]
        // Alpha is 255 minus the channel average: white (255,255,255) gives 0, black gives 255,
        // and gray (128,128,128) gives 127.
        val alpha = 255 - (Color.red(pixel) + Color.blue(pixel) + Color.green(pixel)) / 3
        wallPixels[grid.width * y + x] = Color.argb(alpha, 0, 0, 0)
      }
    }
    val segmentationMap = Bitmap.createBitmap(wallPixels, grid.width, grid.height, Bitmap.Config.ARGB_8888)
    if (Thread.interrupted()) throw InterruptedException()

    val isValidSavedState = savedState?.run {
      val stateMap = pieceStateMap
      // The saved state counts only if it has one entry per piece, covers every piece id, and
      // every entry has a color.
      val isValid = stateMap != null &&
          imageMap.pieces.size == stateMap.size &&
          imageMap.pieces.all { it.id in stateMap } &&
          stateMap.values.all { it.color != null }
      if (!isValid) {
        memoryManager.handler.post(RunnableAction(memoryManager, 12))
      }
      isValid
    } ?: false
    if (!isValidSavedState) {
      savedState = null
    }

    // Pixels outside any kept piece stay black; pieces get their saved color when the state is
    // valid, otherwise white.
    mutableBitmap.eraseColor(Color.BLACK)
    val pixelArray = mutableBitmap.pixelArray
    val width = mutableBitmap.width
    for (piece in imageMap.pieces) {
      val pieceColor = savedState?.pieceStateMap?.get(piece.id)?.color ?: Color.WHITE
      for (point in piece.pixelsSet) {
        pixelArray[point.y * width + point.x] = pieceColor
      }
    }
    mutableBitmap.pixelArray = pixelArray

    return Triple(imageMap, segmentationMap, savedState)
  }
}
