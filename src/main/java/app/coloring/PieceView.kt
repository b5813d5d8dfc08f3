/*
 * Shows one Piece of an image map as a view sized and placed to the piece's bounds, and recolors
 * it by writing pixels into a shared mutable bitmap. setPaint either queues an animated change
 * from the current to the next solid color in an AnimatorBag, which is cancelled on detach, or
 * writes the color at once through setColor. Touch-downs record their point as the default
 * animation start, and the view accepts them only on the piece's own pixels.
 */
package app.coloring

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import animation.AnimatorBag
import app.animation.PieceAnimator
import app.color.PaintForPiece
import app.imagemap.Piece
import bitmaps.LinkedMapHolder
import bitmaps.ResourceCache
import graphics.pixelArray
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class PieceView(
    context: Context,
    blobToBitmapConverter: ResourceCache,
    pieceToBitmapConverter: LinkedMapHolder,
    val piece: Piece,
    private val mutableBitmap: Bitmap,
    paint: PaintForPiece?,
) : FrameLayout(context) {

    val defaultPaint = PaintForPiece(Color.WHITE)
    val pieceAnimator = PieceAnimator(this, blobToBitmapConverter, pieceToBitmapConverter)
    private val animators = AnimatorBag()
    /**
     * A null paint means the white default, here and in setPaint.
     */
    var currentPaint = paint ?: defaultPaint
        private set
    var lastPoint: PointF? = null
        private set

    init {
        layoutParams = ViewGroup.LayoutParams(piece.width, piece.height)
        x = piece.minX.toFloat()
        y = piece.minY.toFloat()
    }

    /**
     * @param paint - next paint to be applied
     * @param starter - point from which animation should be started
     */
    fun setPaint(
        paint: PaintForPiece? = null,
        starter: PointF? = lastPoint,
        untracked: Boolean = false,
        animate: Boolean = true,
    ) {
        val nextPaint = paint ?: defaultPaint
        val first = currentPaint.solidColor
        val last = nextPaint.solidColor
        if (animate) {
            // With no starter and no recorded touch, the animation starts from the view's top-left
            // corner.
            animators.addAnimator(pieceAnimator.animatePiece(first, last, starter ?: PointF(0f, 0f), untracked))
        } else {
            setColor(last)
        }
        // Set after first was read, so the next call animates from this color.
        currentPaint = nextPaint
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animators.cancelAll()
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean =
        if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
            lastPoint = PointF(motionEvent.x, motionEvent.y)
            // Scales the touch from the view's on-screen size to the piece's pixel grid; e.g. a
            // tap at x 50 on a 200-wide view of a 100-wide piece maps to x 25.
            val point = Point(
                (motionEvent.x * piece.width / width).roundToInt(),
                (motionEvent.y * piece.height / height).roundToInt()
            )
            if (point in piece.normalizedPixels) {
                super.onTouchEvent(motionEvent)
            } else {
                // Returning false on the down event leaves the touch for views beneath this one.
                false
            }
        } else {
            super.onTouchEvent(motionEvent)
        }

    internal fun setColor(color: Int) {
        val pixels = mutableBitmap.pixelArray
        val width = mutableBitmap.width
        piece.pixelsSet.forEach { point -> pixels[point.x + point.y * width] = color }
        mutableBitmap.pixelArray = pixels
    }
}
