/*
 * Bridges Appodeal rewarded video to RewardApi through two shared slots in RewardedVideoAds.
 * loadCallback and rewardCallback hold the pending callback while a load or show is in progress. A
 * non-null slot makes a second concurrent request fail at once. A missing error text is replaced
 * by a generic message.
 */
package ads

import android.app.Activity
import app.ads.result.AdLoadResult
import app.ads.result.AdRewardResult
import app.ads.RewardedVideoAds
import com.appodeal.ads.Appodeal
import reward.LoadResult
import reward.RewardApi
import reward.RewardResult

class AppodealAdProvider : RewardApi {

    override fun loadAd(activity: Activity, loadedCallback: (LoadResult) -> Unit) {
        val callback = { result: AdLoadResult ->
            val loadResult = if (result.isSuccess) {
                LoadResult.success
            } else {
                LoadResult.factory.failure(result.error ?: "UNKNOWN APPODEAL ERROR")
            }
            loadedCallback(loadResult)
        }
        when {
            // This is checked first, so an in-progress load is rejected even if an ad is already
            // cached.
            RewardedVideoAds.loadCallback != null -> callback(AdLoadResult.failure("Reward already loading"))
            !RewardedVideoAds.rewardedEnabled -> callback(AdLoadResult.failure("Reward disabled"))
            // An ad that is already cached reports success immediately without caching again.
            RewardedVideoAds.rewardedEnabled && Appodeal.isLoaded(Appodeal.REWARDED_VIDEO) -> callback(AdLoadResult.success)
            else -> {
                // The callback is stored before caching starts so that the load result can be
                // delivered to it.
                RewardedVideoAds.loadCallback = callback
                Appodeal.cache(activity, Appodeal.REWARDED_VIDEO)
            }
        }
    }

    override fun showAd(activity: Activity, rewardCallback: (RewardResult) -> Unit) {
        val callback = { result: AdRewardResult ->
            val showResult = if (result.isSuccess) {
                RewardResult.success
            } else {
                RewardResult.factory.failure(result.error ?: "UNKNOWN APPODEAL ERROR")
            }
            rewardCallback(showResult)
        }
        when {
            // This is checked first, so a second show is refused while one is still pending.
            RewardedVideoAds.rewardCallback != null -> {
                callback(AdRewardResult.failure("Reward aldeady showing"))
            }
            !RewardedVideoAds.rewardedEnabled -> {
                callback(AdRewardResult.failure("Reward disabled"))
            }
            RewardedVideoAds.rewardedEnabled && Appodeal.isLoaded(Appodeal.REWARDED_VIDEO) -> {
                // The callback is stored before Appodeal.show so that results raised during the
                // show reach it.
                RewardedVideoAds.rewardCallback = callback
                val isOk = Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
                // When the show fails to start, the caller gets a failure and the slot is cleared,
                // so later shows are not refused as already showing.
                if (!isOk) {
                    RewardedVideoAds.rewardCallback?.invoke(AdRewardResult.failure("Reward show error"))
                    RewardedVideoAds.rewardCallback = null
                }
            }
            else -> callback(AdRewardResult.failure("Reward not loaded"))
        }
    }
}
