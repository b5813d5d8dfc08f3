/*
 * Handles an ad load result. On success it shows the rewarded ad and forwards the reward outcome
 * to the callback. On failure it shows a long toast with the error message. In both cases it
 * dismisses the dialog afterwards.
 */
package reward

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import com.drawanimestepbystep.animerisovatshagzashagom.R

class RewardDialogResultHandler(
    private val dialog: AlertDialog,
    private val provider: RewardApiProvider,
    private val activity: Activity,
    private val callback: (RewardResult) -> Unit
) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        if (result.isSuccess) {
            // The ad is shown only while the dialog is still open, so a dialog closed during
            // loading skips the ad.
            if (dialog.isShowing) {
                provider.rewardApi.showAd(activity = activity, rewardCallback = callback)
            }
        } else {
            val errorText = activity.getString(
                    R.string.core_reward_not_loaded_error) + "\n\n" + result.error?.message
            Toast.makeText(activity, errorText, Toast.LENGTH_LONG).show()
        }
        dialog.dismiss()
    }
}
