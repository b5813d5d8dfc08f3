/*
 * Ignores the result's contents: fires onSwapEnd, saves back's matrix, raises the current front in
 * z-order, swaps the two references, then fades the raised view in.
 */
package app.photo

import android.view.animation.AlphaAnimation
import android.graphics.drawable.Drawable
import images.ReadyResult

class SwapImagesAction(
    private val owner: ImageSwapper
) : (ReadyResult<Drawable>) -> Unit {

    override fun invoke(result: ReadyResult<Drawable>) {
        owner.onSwapEnd?.invoke()
        owner.back.getSuppMatrix(owner.matrix)
        owner.front.bringToFront()
        // apply sets back to the old front and returns the old back, which becomes front.
        owner.front = owner.back.apply { owner.back = owner.front }
        // fade in the previous front image, now the back one
        AlphaAnimation(0f, 1f).apply {
            setAnimationListener(owner.animationListener)
            duration = owner.duration
            owner.back.setAnimation(this)
        }
    }
}
