/*
 * Loads and shows one rewarded ad at a time. loadRewardAd reports the cached ad at once if its
 * last load succeeded. Otherwise it starts a load unless one is already running, and the newest
 * callback given receives the result. showRewardAd refuses while loading or without a successful
 * ad. Otherwise it attaches the show callbacks and clears the cache, so each loaded ad is shown at
 * most once.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.listeners.CompositeListener
import app.rewarded.RewardedLoadCallback
import app.rewarded.RewardedShowCallback
import app.rewarded.RewardedAdResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

object RewardedAdManager {
    var appContext: Context? = null
    var adUnitId: String? = null
    var requestProvider: (() -> AdRequest)? = null
    var loading = false
    var loadedAd: RewardedAdResult? = null
    /**
     * Only the latest caller's callback is kept, so a call made while a load runs replaces the
     * earlier one, which then never hears back.
     */
    var pendingCallback: ((RewardedAdResult) -> Unit)? = null
    fun loadRewardAd(callback: (RewardedAdResult) -> Unit) {
        pendingCallback = callback
        val appContext = appContext
        val adUnitID = adUnitId
        val requestProvider = requestProvider
        if (null == appContext || null == adUnitID || null == requestProvider) {
            callback(RewardedAdResult(null, AdErrorInfo().also { it.message = "reward was not init!" }))
        } else {
            // now see if we already have a valid loaded ad
            loadedAd?.let {
                if (it.isSuccess) {
                    pendingCallback?.invoke(it)
                    return
                }
            }

            if (loading) {
                return
            }
            loading = true
            val request = requestProvider()
            val handler = object : (RewardedAdResult) -> Unit {
                override fun invoke(result: RewardedAdResult) {
                    loadedAd = result
                    loading = false
                    // Cleared before the call, so each pending callback fires at most once and a
                    // callback that loads again keeps its new one.
                    val callback = pendingCallback
                    pendingCallback = null
                    callback?.invoke(result)
                }
            }
            RewardedAd.load(appContext, adUnitID, request, RewardedLoadCallback(handler))
        }
    }
    fun showRewardAd(activity: Activity, onReward: (RewardResult) -> Unit) {
        val loadedAd = loadedAd
        // Example: after a failed load, loadedAd holds a result whose isSuccess is false, so this
        // reports "Ad was not loaded yet!" instead of showing.
        if (loading || loadedAd == null || !loadedAd.isSuccess) {
            onReward(RewardResult(null, AdErrorInfo().also { it.message = "Ad was not loaded yet!" }))
            return
        }
        loadedAd.ad?.fullScreenContentCallback = RewardedShowCallback { onReward(RewardResult(null, AdErrorFormatter(it))) }
        loadedAd.ad?.show(activity, CompositeListener(onReward, 2))
        // Qualified because the local val shadows the property; clearing it makes the next
        // loadRewardAd fetch a new ad.
        RewardedAdManager.loadedAd = null
    }
}
