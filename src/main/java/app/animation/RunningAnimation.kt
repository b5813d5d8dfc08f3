/*
 * Pairs an animator with whether it runs reversed, with equality and hashing over both fields, so
 * runningAnimations.remove finds the entry the adder put in and filterNot can separate forward
 * runs from reversed ones.
 */
package app.animation

import android.animation.ValueAnimator

class RunningAnimation(val animator: ValueAnimator, val isReversed: Boolean) {
    override fun toString() = "RunningAnimation(animator=" + animator + ", isReversed=" + isReversed + ')'

    override fun hashCode() = animator.hashCode() * 31 + (if (isReversed) 1 else 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RunningAnimation) {
            return false
        }
        val otherAnimator = other.animator
        if (animator != otherAnimator) {
            return false
        }
        return isReversed == other.isReversed
    }
}
