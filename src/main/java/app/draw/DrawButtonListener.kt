/*
 * Handles clicks on the draw screen's buttons, with the action code given at construction choosing
 * the effect: 0 leaves the screen by popping the back stack, 1 flips the mirrored flag in the view
 * model, and any other value sets gridDataLive to gridItems.next(). Actions 1 and other values
 * also send a CLICK analytic event.
 */
package app.draw

import android.view.View
import app.analytics.AnalyticEvent
import app.analytics.EventHolder

class DrawButtonListener(
        private val owner: DrawFragment,
        private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                owner.activity?.supportFragmentManager?.apply {
                    // A failure while popping is printed rather than thrown, so the click does not
                    // crash the screen.
                    try { popBackStack() } catch (e: Exception) { e.printStackTrace() }
                }
            }
            1 -> {
                // mirrored must already hold a value, or this throws a NullPointerException.
                val newState = !owner.drawVM.mirrored.value!!
                owner.drawVM.mirrored.value = newState
                val event = "TutorialScreenMirrorImage" to null
                val analyticEvent = AnalyticEvent("CLICK", mapOf(event))
                EventHolder.shared?.trackEvent(analyticEvent)
            }
            else -> {
                owner.drawVM.gridDataLive.value = owner.drawVM.gridItems.next()
                val event = "ToggleChangeGrid" to null
                val analyticEvent = AnalyticEvent("CLICK", mapOf(event))
                EventHolder.shared?.trackEvent(analyticEvent)
            }
        }
    }
}
