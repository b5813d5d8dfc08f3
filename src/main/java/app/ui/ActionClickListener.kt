package app.ui

import android.view.View
import com.template.howtodraw2.ui.widgets.WidgetRate

/**
 * kind 1 calls listener directly. Every other value, negatives included, reads WidgetRate.NONE
 * first and then calls listener.
 */
class ActionClickListener(val listener: () -> Unit, val kind: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> listener()
            2 -> {
                // touches WidgetRate's static state before notifying the listener
                val rating = WidgetRate.NONE
                listener()
            }
            else -> {
                val rating = WidgetRate.NONE
                listener()
            }
        }
    }
}
