/*
 * Turns the Google Mobile Ads rewarded load callbacks into one function that takes a
 * RewardedAdResult. Each outcome is wrapped and posted to a main-looper Handler, so the callback
 * runs on the main thread after the SDK callback returns.
 */
package app.rewarded

import android.os.Handler
import android.os.Looper
import app.ads.AdErrorInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(
    val callback: (RewardedAdResult) -> Unit
) : RewardedAdLoadCallback() {

    val handler = Handler(Looper.getMainLooper())

    override fun onAdFailedToLoad(adError: LoadAdError) {
         val errData = AdErrorInfo()
         // For example, code 3 with message "No fill" becomes "code: 3; message: No fill".
         errData.message = StringBuilder("code: ")
             .append(adError.code)
             .append("; ")
             .append("message: ")
             .append(adError.message)
             .toString()
         val result = RewardedAdResult(ad = null, error = errData)
        handler.post(DeliverResultTask(this, result, 1))
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        val result = RewardedAdResult(ad = rewardedAd, error = null)
        handler.post(DeliverResultTask(this, result, 0))
    }
}
