/*
 * Shared swap state for two stacked PhotoViews: front and back references that SwapImagesAction
 * exchanges, a 400 ms fade duration, and a matrix handed between swaps.
 */
package app.photo

import android.graphics.Matrix
import com.template.viewcore.hacked_photoview_no_fling.PhotoView

class ImageSwapper(
    val image1: PhotoView,
    val image2: PhotoView,
) {
    var onSwapEnd: (() -> Unit)? = null
    val duration: Long = 400L

    var front: PhotoView = image1
    var back: PhotoView = image2
    val animationListener = SwapAnimationListener(owner = this)
    val matrix = Matrix()
}
