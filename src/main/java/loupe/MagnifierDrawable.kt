/*
 * Draws a blob image masked against a bound image and tinted, at a reduced resolution.
 * onBoundsChange sizes a scratch bitmap from the bounds and rescales both images to fit it. draw
 * repaints the scratch bitmap using center and scale, then stretches it over the bounds. Until
 * bounds of positive size arrive, draw paints nothing.
 */
package loupe

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable

import graphics.fitRectWithin

import kotlin.math.max

class MagnifierDrawable(
  private val blobBitmap: Bitmap,
  private val boundBitmap: Bitmap,
  private val target: TintTarget
) : Drawable() {
  class TintTarget(val color: Int?)

  private var scaledBlob: Bitmap = blobBitmap
  private var scaledBound: Bitmap = boundBitmap
  /**
   * Used only for the final stretch in draw, so setAlpha and bitmap filtering affect just that
   * step.
   */
  private val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
  private var scratchBitmap: Bitmap? = null
  private var scratchCanvas: Canvas? = null
  private var overlay: Bitmap? = null

  // Blob center as a fraction of the scratch bitmap's width and height
  var center: PointF = PointF(0f, 0f)
  /**
   * Blob side as a fraction of the scratch bitmap's larger side; 1 makes it span that side.
   */
  var scale: Float = 1f

  private val boundsRect = Rect()
  private val destRect = Rect()

  override fun draw(canvas: Canvas) {
    val scratchBitmap = scratchBitmap ?: return
    val scratchCanvas = scratchCanvas ?: return

    // The scratch bitmap is reused, so the previous frame must be erased first.
    scratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

    val blob = scaledBlob
    val destRect = calculateDestRect(scratchBitmap)
    scratchCanvas.drawBitmap(blob, null, destRect, null)
    val bound = scaledBound
    val paint = MagnifierConfig.clearPaint
    // SRC_IN keeps the bound image only where the blob left alpha, so the blob acts as the mask.
    scratchCanvas.drawBitmap(bound, 0f, 0f, paint)
    val overlay = overlay
    if (overlay != null) {
      scratchCanvas.drawBitmap(overlay, 0f, 0f, paint)
    } else {
      // SRC_IN recolors the remaining pixels while keeping their alpha; a null color leaves them
      // as drawn.
      target.color?.let { scratchCanvas.drawColor(it, PorterDuff.Mode.SRC_IN) }
    }

    // The scratch bitmap is stretched over the bounds.
    boundsRect.set(bounds)
    canvas.drawBitmap(scratchBitmap, null, boundsRect, this.paint)
  }

  private fun calculateDestRect(scratchBitmap: Bitmap?): Rect {
    if (scratchBitmap == null) {
      return destRect
    }

    val scratchWidth = scratchBitmap.width
    val scratchHeight = scratchBitmap.height
    // For a 200x100 scratch, scale 0.5 and center (0.5, 0.5): blobSize is 100, giving the rect
    // (50, 0, 150, 100).
    val blobSize = max(scratchWidth, scratchHeight) * scale
    var centerX = center.x * scratchWidth
    var centerY = center.y * scratchHeight
    centerX -= blobSize / 2f
    centerY -= blobSize / 2f
    destRect.set(centerX.toInt(), centerY.toInt(), (centerX + blobSize).toInt(), (centerY + blobSize).toInt())
    return destRect
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)

    val rect = bounds.fitRectWithin(MagnifierConfig.maxBitmapSize)
    val rectWidth = rect.width()
    val rectHeight = rect.height()

    // Empty bounds keep the existing bitmaps; if none exist yet, draw stays a no-op.
    if (rectWidth <= 0 || rectHeight <= 0) {
      return
    }

    // Keep the current bitmaps when the size has not changed
    val scratchBitmap = scratchBitmap
    if (scratchBitmap != null && scratchBitmap.width == rectWidth && scratchBitmap.height == rectHeight) {
      return
    }

    val maxDimension = max(rectWidth, rectHeight)
    scaledBlob = Bitmap.createScaledBitmap(blobBitmap, maxDimension.coerceAtLeast(1), maxDimension.coerceAtLeast(1), true)
    // Scaled to exactly the scratch size, so drawing it at 0,0 covers the whole scratch bitmap.
    scaledBound = Bitmap.createScaledBitmap(boundBitmap, rectWidth, rectHeight, true)
    overlay = null

    this.scratchBitmap = Bitmap.createBitmap(rectWidth, rectHeight, Bitmap.Config.ARGB_8888)
    this.scratchCanvas = Canvas(this.scratchBitmap!!)
  }

  override fun getOpacity(): Int = PixelFormat.UNKNOWN

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {}
}
