/*
 * Copies each animated Float value onto a star image: mode 0 drives its alpha, and any other mode
 * drives X and Y scale together.
 */
package animation

import android.animation.ValueAnimator
import android.widget.ImageView

class StarAnimationUpdater(private val star: ImageView, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (mode) {
      0 -> {
        star.alpha = animation.animatedValue as Float
      }
      else -> {
        star.scaleX = animation.animatedValue as Float
        star.scaleY = animation.animatedValue as Float
      }
    }
  }
}
