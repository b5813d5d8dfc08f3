/*
 * Routes the ad SDK's rewarded video events to two one-shot callbacks that callers set before
 * loading or showing. The listener is registered in the object's init, so it is wired up on first
 * access to RewardedVideoAds. Load success or failure answers loadCallback, and a show failure or
 * close answers rewardCallback. Each callback is nulled after it fires, so a request gets at most
 * one answer, and other events are ignored.
 */
package app.ads

import app.ads.result.AdLoadResult
import app.ads.result.AdRewardResult
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks

object RewardedVideoAds {
  init {
    Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
      // The reward is decided on close, not here, so finishing alone sends no answer yet.
      override fun onRewardedVideoFinished(amount: Double, name: String?) = Unit

      override fun onRewardedVideoFailedToLoad() {
        loadCallback?.invoke(AdLoadResult.Error("Reward video failed to load"))
        loadCallback = null
      }

      override fun onRewardedVideoShown() = Unit

      override fun onRewardedVideoShowFailed() {
        rewardCallback?.invoke(AdRewardResult.Error("Reward video show failed"))
        rewardCallback = null
      }

      override fun onRewardedVideoClicked() = Unit

      // Reward only if the video played to the end, else an error; the callback is cleared either
      // way, so each request gets one answer.
      override fun onRewardedVideoClosed(isFinished: Boolean) {
        rewardCallback?.invoke(if (isFinished) AdRewardResult.Rewarded else AdRewardResult.Error("Reward video closed early"))
        rewardCallback = null
      }

      override fun onRewardedVideoExpired() = Unit

      override fun onRewardedVideoLoaded(isPrecache: Boolean) {
        loadCallback?.invoke(AdLoadResult.Loaded)
        loadCallback = null
      }
    })
  }

  var loadCallback: ((AdLoadResult) -> Unit)? = null
  var rewardCallback: ((AdRewardResult) -> Unit)? = null
  var rewardedEnabled = false
}
