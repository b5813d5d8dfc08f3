/*
 * Applies each animation frame's value to a target chosen by type: type 1 scales and redraws a
 * MagnifierDrawable, and any other type fades the two buttons of a WidgetRate.
 */
package animators

import android.animation.ValueAnimator
import android.widget.TextView
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.ui.widgets.WidgetRate
import loupe.MagnifierDrawable

class UpdateListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            1 -> (target as MagnifierDrawable).run {
                // The animator must emit Float values and target must match type, or the casts
                // throw.
                this.scale = animation.animatedValue as Float
                invalidateSelf()
            }
            else -> (target as WidgetRate).also {
                val alpha = animation.animatedValue as Float
                it.findViewById<TextView>(R.id.rate_button).alpha = alpha
                it.findViewById<TextView>(R.id.send_feedback_button).alpha = alpha
            }
        }
    }
}
