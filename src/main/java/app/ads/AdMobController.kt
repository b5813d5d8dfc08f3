/*
 * Holds shared ad state: the app context, one AdRequest reused by every format, the banner view
 * and the ready flags. initialize builds the request and then starts the SDK with an
 * AdInitListener, which fills in the rest.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

object AdMobController {
    var sdkReady = false
    lateinit var appContext: Context
    lateinit var adRequest: AdRequest
    var initializing = false
    var bannerView: AdView? = null
    fun initialize(context: Context,
                   nonPersonalizedAds: Boolean,
                   bannerID: String,
                   interID: String,
                   rewardID: String,
                   bannerEnabled: Boolean,
                   interEnabled: Boolean,
                   rewardEnabled: Boolean) {
        // Repeat calls do nothing, and the flag is never reset, so only the first call's arguments
        // take effect.
        if (initializing) return
        initializing = true
        appContext = context.applicationContext
        adRequest = AdRequest.Builder().also {
            // Setting npa to "1" in the AdMob extras bundle asks for non-personalized ads.
            if (nonPersonalizedAds) {
                it.addNetworkExtrasBundle(
                    AdMobAdapter::class.java,
                    Bundle().apply { putString("npa", "1") }
                )
            }
        }.build()
        // If every format is disabled, the SDK is not started, so sdkReady stays false.
        if(bannerEnabled || interEnabled || rewardEnabled) {
            MobileAds.initialize(appContext, AdInitListener(bannerEnabled, bannerID,
            interEnabled, interID, rewardEnabled, rewardID))
        }
    }
}
