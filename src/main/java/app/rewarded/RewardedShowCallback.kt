/*
 * Forwards only show failures to the callback; other full-screen events keep the base class
 * behaviour.
 */
package app.rewarded

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedShowCallback(
    val callback: (AdError) -> Unit
) : FullScreenContentCallback() {

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        callback(error)
    }
}
