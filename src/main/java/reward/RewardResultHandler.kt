/*
 * Routes a reward outcome: success runs onSuccess, and failure logs an analytic error and shows a
 * long toast.
 */
package reward

import android.app.Activity
import android.widget.Toast
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder

class RewardResultHandler(
    private val onSuccess: () -> Unit,
    private val activity: Activity
) : (RewardResult) -> Unit {
    override fun invoke(result: RewardResult) {
        if (result.isSuccess) {
            onSuccess.invoke()
        } else {
            val errorMessage = result.error?.message
            // Nothing is tracked when EventHolder.shared is null.
            EventHolder.shared?.trackError(AnalyticErrorEvent(errorMessage, null))
            Toast.makeText(activity, "Unknown error: " + result.error?.message, Toast.LENGTH_LONG)
                .show()
        }
    }
}
