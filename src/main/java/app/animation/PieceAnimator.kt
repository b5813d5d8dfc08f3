/*
 * Plays a color change on a PieceView as a random blob mask that scales over the piece inside an
 * overlay ImageView. animatePiece caches the blob and piece bitmaps and drives a MagnifierDrawable
 * from a ValueAnimator. Listeners on that animator show and remove the overlay, set the piece
 * color and keep runningAnimations current. A reversed run cancels any forward runs and picks up
 * from them.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.widget.FrameLayout
import android.widget.ImageView
import animators.UpdateListener
import app.coloring.PieceView
import graphics.pointLength
import bitmaps.LinkedMapHolder
import bitmaps.ResourceCache
import kotlin.math.max
import loupe.MagnifierDrawable

class PieceAnimator(val pieceView: PieceView,
                    val blobToBitmapConverter: ResourceCache,
                    val pieceToBitmapConverter: LinkedMapHolder)
{
    /**
     * Animations that have started and not yet ended, added by RunningAnimationAdder and removed
     * by RunningAnimationRemover.
     */
    val runningAnimations = ArrayList<RunningAnimation>()

    fun animatePiece(startColor: Int, endColor: Int, point: PointF, shouldAnimate: Boolean): ValueAnimator {
        val color = if (shouldAnimate) startColor else endColor
        val normalizedCenter = point
                .let { PointF(it.x / pieceView.width, it.y / pieceView.height) }

        val randomBlob = AnimationConstants.blobs.random()

        // One plus the ratio of the tap's distance from the view center to centerDistance: a tap
        // at the center gives 1 and one at a corner gives 2, so a 1.75 blob ends at scale 3.5.
        val magnifiedSize = (
                AnimationConstants
                        .run { PointF(normalizedCenter.x, normalizedCenter.y).apply { offset(-center.x, -center.y) }.pointLength() }
                        / AnimationConstants.centerDistance + 1)
        val resultScale = magnifiedSize * randomBlob.blobFitScale
        // Pieces whose larger side is under 7 pixels get 250 ms, all others 500 ms.
        val animDuration = if (max(pieceView.piece.height, pieceView.piece.width) < 7) 250L else 500L
        val animator = ValueAnimator.ofFloat(0f, resultScale).apply {
            duration = animDuration
            interpolator = AnimationConstants.interpolator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && !shouldAnimate) {
                // skip initial frame
                setCurrentFraction(0.05f)
            }
        }
        val info = RunningAnimation(animator, shouldAnimate)

        animator.addListener(RunningAnimationAdder(this, info))
        animator.addListener(RunningAnimationRemover(this, info))

        // On a reversed run only, the newest forward animator's elapsed time is copied into the
        // new one, then every forward animator is cancelled. filterNot makes a copy, so removals
        // that cancel triggers through onAnimationEnd cannot disturb this loop.
        if (shouldAnimate) {
            runningAnimations.filterNot { it.isReversed }.lastOrNull()?.let {
                animator.currentPlayTime = it.animator.currentPlayTime
            }
            runningAnimations.filterNot { it.isReversed }.forEach { it.animator.cancel() }
        }

        val blobBitmap = blobToBitmapConverter.cache[randomBlob.resId] as Bitmap? ?: run {
            var bitmap = BitmapFactory.decodeResource(blobToBitmapConverter.resources, randomBlob.resId)

            // Blobs are stored as ALPHA_8 so only alpha is kept, and are cached by resource id so
            // each is decoded once.
            if (bitmap.config != Bitmap.Config.ALPHA_8) {
                bitmap = bitmap.copy(Bitmap.Config.ALPHA_8, false)
            }
            blobToBitmapConverter.cache.put(randomBlob.resId, bitmap)
            bitmap
        }

        // Built once per piece id: each piece pixel becomes opaque white and all others stay 0,
        // which is transparent. A pixel at x 1, y 2 in a piece 4 wide lands at index 9.
        val pieceBitmap = pieceToBitmapConverter.entries[pieceView.piece.id] as Bitmap? ?: run {
            val width = pieceView.piece.width
            val height = pieceView.piece.height

            val pixels = IntArray(width * height)
            for (point in pieceView.piece.normalizedPixels)
                pixels[point.x + width * point.y] = Color.WHITE

            val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)

            pieceToBitmapConverter.entries.put(pieceView.piece.id, bitmap)
            bitmap
        }

        val drawable = MagnifierDrawable(
                blobBitmap,
                pieceBitmap,
                MagnifierDrawable.TintTarget(color)).apply {
            center = normalizedCenter
            scale = 0f
        }

        animator.addUpdateListener(UpdateListener(drawable, 1))

        val animationOverlay =
                ImageView(pieceView.context)
                        .apply {
                            layoutParams = FrameLayout.LayoutParams(-1, -1)
                            setImageDrawable(drawable)
                        }

        animator.addListener(ImageViewAttachListener(shouldAnimate, this, animationOverlay))
        // Detaches the overlay when the run ends; on Android this also happens after a cancel.
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animator: Animator) {
                pieceView.removeView(animationOverlay)
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })

        // A reversed run sets the final color as it starts while its start-colored blob shrinks,
        // and a forward run sets it only once its end-colored blob has finished growing.
        if (shouldAnimate) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    pieceView.setColor(endColor)
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }
            })
        } else {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    pieceView.setColor(endColor)
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }
            })
        }

        // reverse() plays from resultScale down to 0, while start() plays from 0 up.
        if (shouldAnimate)
            animator.reverse()
        else
            animator.start()

        return animator
    }


    /**
     * Adds the overlay when the animator starts: at index 0, behind existing children, for a
     * reversed run, and on top otherwise.
     */
    class ImageViewAttachListener(val shouldAnimate: Boolean, val pieceAnimator: PieceAnimator, val imageView: ImageView) : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
            if (shouldAnimate)
                pieceAnimator.pieceView.addView(imageView, 0)
            else
                pieceAnimator.pieceView.addView(imageView)
        }
    }
}
