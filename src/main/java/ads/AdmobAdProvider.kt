package ads

import android.app.Activity
import app.ads.core.AdManager
import reward2.LoadResult
import reward2.RewardApi
import reward2.RewardResult

class AdmobAdProvider : RewardApi {

    override fun loadAd(activity: Activity, loadedCallback: (LoadResult) -> Unit) {
        // A failed load with no error message gets a fixed fallback text.
        AdManager.loadAd { result ->
            val loadResult = if (result.isSuccess) {
                LoadResult.success
            } else {
                LoadResult.failure(result.error?.message ?: "Unknown admob loading error")
            }
            loadedCallback(loadResult)
        }
    }

    override fun showAd(activity: Activity, rewardCallback: (RewardResult) -> Unit) {
        // A show counts as success only when a reward is present, whatever the error field holds.
        AdManager.showAd(activity) { result ->
            val showResult = if (result.reward != null) {
                RewardResult.success
            } else {
                RewardResult.failure(result.error?.message ?: "Unknown admob show error")
            }
            rewardCallback(showResult)
        }
    }
}
