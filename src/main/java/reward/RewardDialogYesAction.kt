/*
 * On "YES", opens the dialog, starts the ad load with the given result callback, and records the
 * click.
 */
package reward

import android.app.Activity
import android.app.AlertDialog
import app.analytics.AnalyticEvent
import app.analytics.EventHolder

class RewardDialogYesAction(
    private val dialog: AlertDialog,
    private val provider: RewardApiProvider,
    private val activity: Activity,
    private val callback: (LoadResult) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The dialog is shown before loading, so a result handler that checks isShowing sees it
        // open.
        dialog.show()
        provider.rewardApi.loadAd(activity, callback)
        val event = AnalyticEvent("CLICK", mapOf(Pair("RewardDialog", "YES")))
        EventHolder.shared?.trackEvent(event)
    }
}
