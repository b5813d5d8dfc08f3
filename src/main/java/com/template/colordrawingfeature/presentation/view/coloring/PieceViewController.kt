/*
 * Makes one fragment of a coloring picture into a view that sits at the fragment's own position
 * and size, and changes the fragment's color. A down touch is accepted only when it lands inside
 * the fragment's hitArea, and its point is kept in lastPoint. applyPaint then replaces the current
 * color with the new one, either with a fill that PaintRenderer builds from that point or by
 * writing every fragment pixel of the shared bitmap at once. currentPaint always holds the last
 * color applied, so each call starts from the color the previous call left.
 */
package com.template.colordrawingfeature.presentation.view.coloring

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import converter.BlobToBitmapConverter
import converter.PieceToBitmapConverter
import fill.FillTool
import paint.ColorPaint
import piece.Piece
import pixels.BitmapPixels
import render.PaintRenderer
import kotlin.math.roundToInt

/**
 * Управляет цветом и касаниями к одному фрагменту.
 */
@SuppressLint("ViewConstructor")
class PieceViewController(
    context: Context,
    blobToBitmapConverter: BlobToBitmapConverter,
    pieceToBitmapConverter: PieceToBitmapConverter,
    val piece: Piece,
    private val bitmap: Bitmap,
    initialPaint: ColorPaint?,
) : FrameLayout(context) {
    /**
     * Used in place of a null paint and as the starting paint when none is given.
     */
    val defaultPaint = ColorPaint(Color.WHITE)
    private val fillTool = FillTool()
    private val paintRenderer = PaintRenderer(this, blobToBitmapConverter, pieceToBitmapConverter)

    /**
     * Seed color for the next applyPaint: the fill replaces this color.
     */
    var currentPaint: ColorPaint = initialPaint ?: defaultPaint
        private set
    /**
     * Stored in view coordinates on each down touch, even one outside the hitArea. It is the
     * default point for applyPaint.
     */
    var lastPoint: PointF? = null
        private set

    /**
     * The view takes the fragment's size and position, so view and fragment share one coordinate
     * origin.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(piece.width, piece.height)
        x = piece.x.toFloat()
        y = piece.y.toFloat()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fillTool.release()
    }

    /**
     * A null event or a non-down action goes straight to the FrameLayout handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            lastPoint = PointF(event.x, event.y)
            // Map the touch from view coordinates to the piece's own pixel grid
            val scaledX = (event.x * piece.width / width).roundToInt()
            val scaledY = (event.y * piece.height / height).roundToInt()

            // Returning false for a down touch outside the hitArea leaves the touch unconsumed, so
            // the rest of that gesture is not sent to this view.
            return if (piece.hitArea.contains(Point(scaledX, scaledY))) super.onTouchEvent(event) else false
        }

        return super.onTouchEvent(event)
    }

    /**
     * Null paint means white. A null point with no stored lastPoint falls back to (0, 0).
     */
    fun applyPaint(paint: ColorPaint?, point: PointF? = lastPoint, isAltColor: Boolean = false, drawPath: Boolean = true) {
        val targetPaint = paint ?: defaultPaint
        val seedColor = currentPaint.color
        val targetColor = targetPaint.color

        if (drawPath) {
            // The mask is built from the old and new colors around the point, and the fill tool
            // then applies it.
            val paintMask = paintRenderer.render(seedColor, targetColor, point ?: PointF(0f, 0f), isAltColor)
            fillTool.fill(paintMask)
        } else {
            setColor(targetColor)
        }

        // Updated on both branches, so the next call's seed is this color.
        currentPaint = targetPaint
    }

    /**
     * Overwrites only the fragment's pixels, not the rest of the bitmap. Each point must lie
     * inside the bitmap, or the array write fails.
     */
    internal fun setColor(targetColor: Int) {
        val pieceBitmapData = BitmapPixels.getPixels(bitmap)

        for (point in piece.points) {
            // Row-major index: point (3, 2) in a bitmap 10 wide gives 3 + 2 × 10 = 23.
            val index = point.x + point.y * bitmap.width
            pieceBitmapData[index] = targetColor
        }

        BitmapPixels.setPixels(bitmap, pieceBitmapData)
    }
}
