/*
 * Outcome of a rewarded ad load; success needs an ad and no error.
 */
package app.rewarded

import app.ads.AdErrorInfo
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdResult(
    val ad: RewardedAd?,
    val error: AdErrorInfo?
) {
    val isSuccess get() = error == null && ad != null
}
