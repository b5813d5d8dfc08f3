/*
 * Moves an item's pivot to its centre when an animation starts, so later scaling grows and shrinks
 * about the middle; integer division rounds odd sizes down.
 */
package colorpicker.animation

import android.animation.Animator
import colorpicker.ColorPickerItem

class PivotCenterListener(private val view: ColorPickerItem) : Animator.AnimatorListener {
  override fun onAnimationRepeat(animator: Animator) {}

  override fun onAnimationEnd(animator: Animator) {}

  override fun onAnimationCancel(animator: Animator) {}

  override fun onAnimationStart(animator: Animator) {
    view.pivotX = (view.width / 2).toFloat()
    view.pivotY = (view.height / 2).toFloat()
  }
}
