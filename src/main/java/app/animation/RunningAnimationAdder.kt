/*
 * Puts its RunningAnimation into the owner's runningAnimations when the animator starts. The other
 * callbacks do nothing, so an animator that never starts is never tracked.
 */
package app.animation

import android.animation.Animator

class RunningAnimationAdder(val owner: PieceAnimator, val animation: RunningAnimation) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        owner.runningAnimations.add(this.animation)
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }
}
