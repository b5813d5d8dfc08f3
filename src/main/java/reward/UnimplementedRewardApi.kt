/*
 * RewardApi whose calls synchronously report failure, with no ad loaded or shown.
 */
package reward

import android.app.Activity

class UnimplementedRewardApi : RewardApi {
    override fun loadAd(activity: Activity, loadedCallback: (LoadResult) -> Unit) {
        loadedCallback.invoke(LoadResult.factory.failure("Ad api not implemented!"))
    }

    override fun showAd(activity: Activity, rewardCallback: (RewardResult) -> Unit) {
        rewardCallback.invoke(RewardResult.factory.failure("Ad api not implemented!"))
    }
}
