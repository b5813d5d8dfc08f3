package graphics

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Caps the longer side, keeping the aspect ratio and the top-left corner. For example, 400x200
 * with maxSize 100 gives ratio 2, so the result is 100x50.
 */
fun Rect.fitRectWithin(maxSize: Int): Rect {
    val width = this.width()
    val height = this.height()

    val ratio = width.toDouble() / height
    val newWidth: Int
    val newHeight: Int
    if (width > maxSize && width >= height) {
        newWidth = maxSize
        newHeight = (newWidth / ratio).roundToInt()
    } else if (height > maxSize) {
        newHeight = maxSize
        newWidth = (newHeight * ratio).roundToInt()
    } else {
        newWidth = width
        newHeight = height
    }

    return Rect(this.left, this.top, newWidth + this.left, newHeight + this.top)
}

fun PointF.pointLength() =
    sqrt(this.x * this.x + this.y * this.y)

var Bitmap.pixelArray: IntArray
    set(value) {
        setPixels(value, 0, width, 0, 0, width, height)
    }
    get() {
        // Row-major copy with stride equal to width, so it holds width*height entries. The setter
        // expects an array of that same length and layout.
        val result = IntArray(width * height)
        getPixels(result, 0, width, 0, 0, width, height)
        return result
    }
