/*
 * Starts or stops the div animation on each direct child of a DivAnimator that is also a
 * ViewGroup. Children that are not DivAnimators are skipped, and deeper descendants are not
 * visited.
 */
package app.div

import android.view.ViewGroup
import com.yandex.div.core.view2.divs.widgets.DivAnimator

object DivAnimatorUtils {
    @JvmStatic
    fun startAnimations(animator: DivAnimator) {
        // A DivAnimator that is not a ViewGroup has no children to visit, so nothing happens.
        if (animator is ViewGroup) {
            for (i in 0..animator.childCount) {
                (animator.getChildAt(i) as? DivAnimator)?.startDivAnimation()
            }
        }
    }

    @JvmStatic
    fun stopAnimations(animator: DivAnimator) {
        if (animator is ViewGroup) {
            for (i in 0..animator.childCount) {
                (animator.getChildAt(i) as? DivAnimator)?.stopDivAnimation()
            }
        }
    }
}
