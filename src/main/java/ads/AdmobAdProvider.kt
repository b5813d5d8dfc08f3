/*
 * Converts RewardedAdManager's callback results into the RewardApi LoadResult and RewardResult
 * types, reporting either success or a failure that carries the ad error message or a fixed
 * fallback text.
 */
package ads

import android.app.Activity
import app.ads.RewardedAdManager
import reward.LoadResult
import reward.RewardApi
import reward.RewardResult

class AdmobAdProvider : RewardApi {

    override fun loadAd(activity: Activity, loadedCallback: (LoadResult) -> Unit) {
        RewardedAdManager.loadRewardAd { result ->
            val loadResult = if (result.isSuccess) {
                LoadResult.success
            } else {
                LoadResult.factory.failure(result.error?.message ?: "Unknown admob loading error")
            }
            loadedCallback(loadResult)
        }
    }

    override fun showAd(activity: Activity, rewardCallback: (RewardResult) -> Unit) {
        RewardedAdManager.showRewardAd(activity) { result ->
            val showResult = if (result.rewardItem != null) {
                RewardResult.success
            } else {
                RewardResult.factory.failure(result.adError?.message ?: "Unknown admob show error")
            }
            rewardCallback(showResult)
        }
    }
}
