/*
 * Records a "NO" click on the reward dialog; nothing is tracked when EventHolder.shared is null.
 */
package reward

import app.analytics.AnalyticEvent
import app.analytics.EventHolder

/**
 * analytic only
 */
object RewardDialogNoAction : () -> Unit {
    override fun invoke() {
        val event = AnalyticEvent("CLICK", mapOf(Pair("RewardDialog", "NO")))
        EventHolder.shared?.trackEvent(event)
    }
}
