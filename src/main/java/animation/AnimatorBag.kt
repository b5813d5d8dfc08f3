/*
 * Tracks animators so they can all be cancelled together. Each added animator stays in the list
 * until it ends. Once cancelAll has run, any tracked animator that starts afterwards is cancelled
 * as it starts.
 */
package animation

import android.animation.Animator

class AnimatorBag {
  private val animators: MutableList<Animator> = ArrayList()

  var cancelled = false

  fun cancelAll() {
    if (cancelled) {
      return
    }

    cancelled = true
    // Iterates over a copy, because cancelling can fire onAnimationEnd, and the listener below
    // then removes from animators.
    animators.toList().forEach { it.cancel() }
  }

  fun addAnimator(animator: Animator) {
    animators.add(animator)
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        if (cancelled) {
          animator.cancel()
        }
      }

      override fun onAnimationEnd(animation: Animator) {}

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationEnd(animation: Animator) {
        animators.remove(animator)
      }

      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
    })
  }
}
