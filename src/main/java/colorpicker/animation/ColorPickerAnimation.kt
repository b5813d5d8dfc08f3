/*
 * Builds an animation in which each item of a full color picker flies out from the matching item
 * of a small palette picker, growing from that item's size, and then settles with a short bounce.
 * The constructor pairs items by index, measures their screen positions and stores the combined
 * set in animator for the caller to start. If the two lists differ in length, an error is tracked
 * and a zero-duration animator is used.
 */
package colorpicker.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.PointF
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.ui.getScreenPosition
import animation.ZeroDurationAnimator
import colorpicker.ColorPickerItem
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker
import kotlin.random.Random
import palette.PaletteViewHolder

@SuppressLint("Recycle")
class ColorPickerAnimation(private val colorPicker: ViewColorPicker, pickerItemViewHolder: PaletteViewHolder) {

  val animator: Animator

  private val viewItems: List<ColorPickerItem>
  private val smallItems: List<ColorPickerItem>

  private val averageX: Int

  init {
    smallItems =
      pickerItemViewHolder.itemView.findViewById<ViewColorPicker>(R.id.color_picker).viewItems
    viewItems = colorPicker.viewItems

    // This is the mean screen x of the large items, and below it picks each item's horizontal
    // easing curve.
    averageX = viewItems.map { it.getScreenPosition().x }.sum() / viewItems.size

    animator = if (smallItems.size != colorPicker.viewItems.size) {
      EventHolder.shared?.trackError(AnalyticErrorEvent(null,
          IllegalStateException("smallItems.size != colorPicker.viewItems.size")))
      ZeroDurationAnimator()
    } else {
      val result = AnimatorSet()
      viewItems.forEachIndexed { index, view ->
        val smallView: ColorPickerItem = smallItems[index]
        val smallViewPosition = smallView.getScreenPosition()
        val viewPosition = view.getScreenPosition()
        val smallViewAbsolute = Point(smallViewPosition.x, smallViewPosition.y)
        // The offset is the small position minus the large one. For example, small at (100, 900)
        // and large at (300, 400) gives (-200, 500), the translation that puts the large item over
        // the small one.
        smallViewAbsolute.offset(-viewPosition.x, -viewPosition.y)
        val offset = PointF(smallViewAbsolute)
        // This is the start scale, so the large item first appears at the small item's size.
        val scale = smallView.size / view.size

        result.playTogether(
            AnimatorSet().apply {
              val appear = AnimatorSet().apply {
                // The listener snaps the item onto the small item's place and size only when this
                // phase starts, after its delay. The single-value animators below then run from
                // that state to 0.
                addListener(InitialPositionListener(view, scale, offset))
                playTogether(
                    ObjectAnimator.ofFloat(view, "translationX", 0f).apply {
                      // Items left of the mean accelerate sideways and the rest decelerate, so the
                      // items spread along different curves.
                      interpolator = if (view.getScreenPosition().x < averageX) {
                        AccelerateInterpolator()
                      } else {
                        DecelerateInterpolator()
                      }
                    },
                    ObjectAnimator.ofFloat(view, "translationY", 0f).apply {
                      interpolator = AccelerateInterpolator()
                    },
                    ObjectAnimator.ofFloat(view, "scaleX", scale, 1f).apply {
                      interpolator = AccelerateInterpolator()
                    },
                    ObjectAnimator.ofFloat(view, "scaleY", scale, 1f).apply {
                      interpolator = AccelerateInterpolator()
                    })

                duration = 500
                // Random.nextLong(200) gives 0 to 199, so each item waits 200 to 399 ms and the
                // items leave at staggered times.
                startDelay = 200 + Random.nextLong(200)
              }

              // This second phase moves the pivot to the centre and nudges the item back by 5% of
              // its offset, returning to 0 in 100 ms. It also bounces the scale 1 → 0.8 → 1.
              val apply = AnimatorSet().apply {
                addListener(PivotCenterListener(view))
                playTogether(
                    ObjectAnimator.ofFloat(view, "translationX", -offset.x * 0.05f, 0f).apply {
                      interpolator = AccelerateDecelerateInterpolator()
                      duration = 100
                    },
                    ObjectAnimator.ofFloat(view, "translationY", -offset.y * 0.05f, 0f).apply {
                      interpolator = AccelerateDecelerateInterpolator()
                      duration = 100
                    },
                    ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f).apply {
                      interpolator = BounceInterpolator()
                    },
                    ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f).apply {
                      interpolator = BounceInterpolator()
                    })
              }
              // Appear must finish before apply, because apply starts from the position and scale
              // that appear leaves.
              playSequentially(appear, apply)
            })
      }
      result
    }
  }
}
