/*
 * Ad contract whose results arrive through callbacks rather than return values.
 */
package reward

import android.app.Activity

interface RewardApi {
    fun loadAd(activity: Activity, loadedCallback: (LoadResult) -> Unit)
    fun showAd(activity: Activity, rewardCallback: (RewardResult) -> Unit)
}
