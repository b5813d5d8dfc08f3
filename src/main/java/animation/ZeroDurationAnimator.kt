/*
 * Forces every start to run at once, with zero duration and no repeats.
 */
package animation

import android.animation.ValueAnimator

class ZeroDurationAnimator : ValueAnimator() {
  override fun start() {
    duration = 0
    repeatCount = 0
    super.start()
  }
}
