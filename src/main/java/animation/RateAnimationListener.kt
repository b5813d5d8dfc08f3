/*
 * Makes the rate widget's rate and send-feedback buttons visible when the animation it listens to
 * starts; the repeat, end and cancel callbacks do nothing.
 */
package animation

import android.animation.Animator
import android.view.View
import android.widget.TextView
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.ui.widgets.WidgetRate

class RateAnimationListener(private val rate: WidgetRate) : Animator.AnimatorListener {
  override fun onAnimationRepeat(animator: Animator) {}

  override fun onAnimationEnd(animator: Animator) {}

  override fun onAnimationCancel(animator: Animator) {}

  /**
   * The buttons appear while the animation is still playing, not after it ends.
   */
  override fun onAnimationStart(animator: Animator) {
    (rate.getViewById(R.id.rate_button) as TextView).visibility = View.VISIBLE
    (rate.getViewById(R.id.send_feedback_button) as TextView).visibility = View.VISIBLE
  }
}
