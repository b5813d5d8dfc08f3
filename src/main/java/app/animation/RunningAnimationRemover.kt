/*
 * Takes its RunningAnimation out of the owner's runningAnimations when the animator ends, which on
 * Android also follows a cancel. The other callbacks do nothing.
 */
package app.animation

import android.animation.Animator

class RunningAnimationRemover(val owner: PieceAnimator, val animation: RunningAnimation) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        owner.runningAnimations.remove(this.animation)
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
