/*
 * Adapts a rewarded-ad loader to the AdController interface. Callers set an activity and callbacks
 * through the setters first. Then loadAd runs the loaded callback after a successful load, and
 * showRewardAd runs the reward callback only when the shown ad reports a reward.
 */
package app.reward

import android.app.Activity
import adcontract.AdController
import adloader.AdManager
import com.template.howtodraw2.ui.ads.AdsHelper

class RewardAdHelper : AdController {
    @JvmField
    var activity: Activity? = null
    @JvmField
    var rewardCallback: Runnable? = null
    @JvmField
    var loadedCallback: Runnable? = null
    override fun canShowAd(): Boolean {
        // Until setActivity supplies a non-null activity, no ad can be shown and nothing is
        // displayed.
        val a = activity ?: return false
        return AdsHelper.isAdAvailable(a)
    }

    override fun showRewardAd() {
        val a = activity ?: return
        adloader.AdManager.showRewardedAd(a) {
            // Closing the ad without earning a reward leaves the reward callback uncalled.
            if (it.reward != null) {
                rewardCallback?.run()
            }
        }
    }

    override fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun setOnLoadedCallback(callback: Runnable?) {
        loadedCallback = callback
    }

    override fun isLoaded(): Boolean {
        // With no lastResult yet, the ad counts as not loaded.
        val result = adloader.AdManager.lastResult ?: return false
        return result.isSuccess()
    }

    override fun loadAd() {
        adloader.AdManager.loadRewardedAd {
            // A failed load calls nothing, so callers get no failure signal.
            if (it.isSuccess()) {
                loadedCallback?.run()
            }
        }
    }

    override fun setOnRewardedCallback(callback: Runnable?) {
        rewardCallback = callback
    }
}
