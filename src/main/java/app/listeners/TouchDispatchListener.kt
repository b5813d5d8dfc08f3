package app.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import app.draw.DrawFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.my.target.b0
import com.my.target.f5_2
import com.my.target.i8_2
import com.template.viewcore.hacked_photoview_no_fling.PhotoView
import com.yandex.div.core.tooltip.a

/**
 * Several owners share one touch listener. kind picks the handler, and target must have the type
 * that branch casts it to, or onTouch throws ClassCastException. Any kind outside 0 to 3 treats
 * target as a PopupWindow.
 */
class TouchDispatchListener(
    val target: Any,
    val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        0 -> b0.a((target as b0.e_2), v, event)
        1 -> f5_2.a((target as f5_2.b_2), v, event)
        2 -> i8_2.g((target as i8_2), v, event)
        // The first visible image that consumes the event wins
        3 -> with(target as DrawFragment) {
            ((findCachedViewById(R.id.image1) as PhotoView).visibility == View.VISIBLE
                    && (findCachedViewById(R.id.image1) as PhotoView).dispatchTouchEvent(event)) ||
                    ((findCachedViewById(R.id.image2) as PhotoView).visibility == View.VISIBLE
                            && (findCachedViewById(R.id.image2) as PhotoView).dispatchTouchEvent(event))
        }
        else -> a(target as PopupWindow, v, event)
    }
}
