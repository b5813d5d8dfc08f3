package app.listeners

import android.view.MotionEvent
import android.view.View
import app.draw.DrawFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.viewcore.hacked_photoview_no_fling.PhotoView

/**
 * Hands the draw screen's touches to whichever of its two step images is visible; target must be
 * the DrawFragment, or onTouch throws ClassCastException.
 */
class TouchDispatchListener(
    val target: Any,
    val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        // The first visible image that consumes the event wins
        else -> with(target as DrawFragment) {
            ((findCachedView(R.id.image1) as PhotoView).visibility == View.VISIBLE
                    && (findCachedView(R.id.image1) as PhotoView).dispatchTouchEvent(event)) ||
                    ((findCachedView(R.id.image2) as PhotoView).visibility == View.VISIBLE
                            && (findCachedView(R.id.image2) as PhotoView).dispatchTouchEvent(event))
        }
    }
}
