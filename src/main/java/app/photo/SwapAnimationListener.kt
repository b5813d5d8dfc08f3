/*
 * At the start of the fade, both images get the matrix saved from the back image before the swap;
 * at the end, the view now held in owner.front is made invisible.
 */
package app.photo

import android.view.View
import android.view.animation.Animation
import animation.EmptyAnimationListener

class SwapAnimationListener(
    private val owner: ImageSwapper
) : EmptyAnimationListener() {

    override fun onAnimationEnd(animation: Animation?) {
        owner.front.apply {
            visibility = View.INVISIBLE
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        // sync image1/image2 matrix
        owner.image1.setSuppMatrix(owner.matrix)
        owner.image2.setSuppMatrix(owner.matrix)
    }
}
