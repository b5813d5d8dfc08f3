/*
 * Asks the user in a dialog whether to watch a rewarded ad, wiring the yes button to a chain of
 * handlers that share a loading dialog, the ad provider and the activity. The provider is built
 * once per controller, picking an ad SDK from AdManager.currentSdk. The caller's reward callback
 * is wrapped so that AdShowGate.skipNextShow is set after it runs.
 */
package reward

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.ui.ads.AdManager
import com.template.howtodraw2.ui.ads.AdSdk
import ads.AdShowGate
import ads.AdmobAdProvider
import ads.AppodealAdProvider
import app.dialog.DialogCancelHandler
import app.list.RewardLauncher
import dmax.dialog.SpotsDialog
import reward.DialogButtonListener
import reward.NoOpCallback
import reward.RewardApi
import reward.RewardApiProvider
import reward.RewardDialogNoAction
import reward.RewardDialogResultHandler
import reward.RewardDialogYesAction
import reward.RewardResultHandler
import reward.UnimplementedRewardApi

class RewardDialogController : RewardLauncher {


    /**
     * Built on first use, so the SDK in effect at that moment stays for this controller's
     * lifetime.
     */
    private val rewardApiProvider: RewardApiProvider by lazy(AdSdkProvider.instance)


    override fun showRewardAd(activity: Activity?, doOnReward: () -> Unit) {
        val onReward = OnRewardAction(doOnReward)
        // ask the user before showing the rewarded ad
        if (activity != null) {
            val loadingDialog: AlertDialog = SpotsDialog(activity, R.style.LoadingDialogStyle)
            loadingDialog.setOnCancelListener(DialogCancelHandler(NoOpCallback, 1))
            val resultHandler = RewardResultHandler(onReward, activity)
            val dialogResultHandler = RewardDialogResultHandler(loadingDialog, rewardApiProvider, activity, resultHandler)
            // Handlers nest inward: the yes action holds the dialog result handler, which holds
            // the result handler wrapping onReward.
            val yesAction = RewardDialogYesAction(loadingDialog, rewardApiProvider, activity, dialogResultHandler)
            val askDialog: Dialog = AlertDialog.Builder(activity)
                .setPositiveButton(activity.getString(R.string.core_reward_dialog_yes_button), DialogButtonListener(yesAction, 0))
                .setNegativeButton(activity.getString(android.R.string.cancel), DialogButtonListener(RewardDialogNoAction, 1))
                .setTitle(activity.getString(R.string.core_reward_dialog_title))
                .create()
            askDialog.show()
        }
    }

    class AdSdkProvider : () -> RewardApiProvider {
        companion object {
            val instance = AdSdkProvider()
        }

        override fun invoke(): RewardApiProvider {
            val currentSdk = AdManager.currentSdk
            // SDKs other than ADMOB and APPODEAL fall back to UnimplementedRewardApi.
            val rewardApi: RewardApi = when (currentSdk) {
                AdSdk.ADMOB -> AdmobAdProvider()
                AdSdk.APPODEAL -> AppodealAdProvider()
                else -> UnimplementedRewardApi()
            }

            return RewardApiProvider(rewardApi)
        }
    }

    private class OnRewardAction(private val rewardFunction: () -> Unit) : () -> Unit {
        override fun invoke() {
            rewardFunction()
            // Set only after rewardFunction returns; if it throws, the flag is left as it was.
            AdShowGate.skipNextShow = true
        }
    }

}
