/*
 * Puts a picker item into its start state when the animation it listens to starts: pivot at the
 * top-left corner, the given scale, and a translation by the given offset.
 */
package colorpicker.animation

import android.animation.Animator
import android.graphics.PointF
import colorpicker.ColorPickerItem

class InitialPositionListener(private val view: ColorPickerItem, private val scale: Float, private val offset: PointF) :
    Animator.AnimatorListener {
  override fun onAnimationRepeat(animator: Animator) {
  }

  override fun onAnimationEnd(animator: Animator) {
  }

  override fun onAnimationCancel(animator: Animator) {
  }

  override fun onAnimationStart(animator: Animator) {
    // With a top-left pivot, scaling leaves that corner fixed, so the translation alone lines it
    // up with the small item's corner.
    view.pivotX = 0f
    view.pivotY = 0f
    view.scaleX = scale
    view.scaleY = scale
    view.translationX = offset.x
    view.translationY = offset.y
  }
}
