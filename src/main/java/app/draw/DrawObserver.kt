/*
 * Applies view model updates to the draw screen, and the kind code chosen at construction decides
 * how the untyped value is cast and used. The value can mirror the three images, set the toolbar
 * title, load the next step picture, show or hide the grid overlay, or report an error. A step
 * load shows a delayed progress bar and loads the picture into the swapper's front image with
 * Glide. It then hides the loading views through onSwapEnd. A grid update keeps the grid matrix in
 * step with the photos and waits for layout when needed.
 */
package app.draw

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.template.viewcore.hacked_photoview_no_fling.PhotoView
import app.dialog.ErrorDialogs
import app.model.drawsteps.DrawStepsPicture
import images.ReadyListener
import app.photo.LayoutOnceListener
import app.photo.SwapImagesAction
import app.tutorial.GridData
import kotlin.math.abs

class DrawObserver(
        private val fragment: DrawFragment,
        private val kind: Int
) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                val mirrored = obj as Boolean
                // Example: mirrored true gives sign 1 and scaleX = -|scaleX|, a horizontal flip.
                // False gives a positive scaleX, and either way the existing magnitude is kept.
                val sign = if (mirrored) 1f else -1f

                val image1 = fragment.requireView().findViewById<PhotoView>(R.id.image1)
                image1.scaleX = abs(image1.scaleX) * -sign

                val image2 = fragment.requireView().findViewById<PhotoView>(R.id.image2)
                image2.scaleX = abs(image2.scaleX) * -sign

                val gridImage = fragment.requireView().findViewById<PhotoView>(R.id.grid_image)
                gridImage.scaleX =
                        abs(gridImage.scaleX) * -sign
            }
            1 -> {
                fragment.requireView().findViewById<TextView>(R.id.toolbar_title).text = obj as String
            }
            2 -> {
                val step = obj as DrawStepsPicture
                fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
                // The fade is attached only when none is present, so quick step changes do not
                // restart it. With a 500 ms offset and a 300 ms duration it is fully shown at 800
                // ms, and fillAfter holds alpha at 1.
                if (fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.animation == null) {
                    fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.animation = AlphaAnimation(
                            0f,
                            1f
                    ).apply {
                        startOffset = 500L
                        duration = 300L
                        fillAfter = true
                    }
                }
                // This is reassigned on every step and looks up fragment.view when it runs, hiding
                // the shimmer and progress bar after a swap ends.
                fragment.switchImagesController.onSwapEnd = {
                    fragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility = View.GONE
                    fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.clearAnimation()
                    fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
                }
                val controller = fragment.switchImagesController
                val url = step.getFullUrl()
                // stop running swap animations before the next image is loaded
                controller.image2.animation?.setAnimationListener(null)
                controller.image2.clearAnimation()
                controller.image1.animation?.setAnimationListener(null)
                controller.image1.clearAnimation()
                // Both images stay visible while the next one loads into the front image.
                controller.front.visibility = View.VISIBLE
                controller.back.visibility = View.VISIBLE
                Glide.with(controller.front)
                        .load(url)
                        .listener(ReadyListener(SwapImagesAction(controller)))
                        .into(controller.front)
            }
            3 -> {
                val c = obj as GridData?
                val controller = fragment.gridImagesController
                // A null value means no grid: the overlay is hidden, but the matrices are still
                // synced below.
                if (c == null) controller.gridImage.visibility = View.GONE
                else {
                    controller.gridImage.visibility = View.VISIBLE
                    controller.gridImage.setImageDrawable(
                            controller.gridImage.resources.getDrawable(c.imageRes)
                    )
                }
                // The sync runs at once only when the grid is laid out with no layout pending.
                // Otherwise LayoutOnceListener runs it on the next layout change.
                if (ViewCompat.isLaidOut(controller.gridImage) && !controller.gridImage.isLayoutRequested) {
                    controller.syncMatrices()
                } else {
                    controller.gridImage.addOnLayoutChangeListener(LayoutOnceListener(controller))
                }
            }
            else -> {
                // Any kind other than 0 to 3 expects a Throwable, and the fragment's context is
                // passed on as it is, even if null.
                val error = obj as Throwable
                ErrorDialogs.reportError(
                        fragment.context,
                        error
                )
            }
        }
    }
}
