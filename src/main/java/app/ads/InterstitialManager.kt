/*
 * Keeps one interstitial ad loaded at a time with the Google Mobile Ads SDK. The context, ad unit
 * id and request provider must be set before loadAd is called, or it only logs an error. loadAd
 * sets the loading flag, and LoadCallback clears it on either result, so a second request made
 * during a load is refused. A failed load posts a reload task on the main looper.
 * FullScreenCallback starts a fresh load once a shown ad is dismissed or fails to show.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import analytics.tasks.BackgroundTask

object InterstitialManager {
    var appContext: Context? = null
    var adUnitId: String? = null
    var requestProvider: (() -> AdRequest)? = null
    var interstitialAd: InterstitialAd? = null
    var loading = false
    /**
     * Handler on the main looper, so the delayed reload tasks run on the UI thread whatever thread
     * the load callback arrives on.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    object LoadCallback: InterstitialAdLoadCallback() {
        override fun onAdLoaded(loadedAd: InterstitialAd) {
            interstitialAd = loadedAd
            loading = false
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            loading = false
            // Error code 2 posts INTERSTITIAL_RELOAD after 1 s; any other code posts
            // INTERSTITIAL_RELOAD_LATER after 20 s.
            if (loadAdError.code == 2) {
                mainHandler.postDelayed(BackgroundTask.INTERSTITIAL_RELOAD, 1000L)
            } else {
                mainHandler.postDelayed(BackgroundTask.INTERSTITIAL_RELOAD_LATER, 20000L)
            }
        }
    }
    object FullScreenCallback: FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            loadAd()
        }
        override fun onAdFailedToShowFullScreenContent(adError: AdError) { loadAd() }
    }
    fun loadAd() {
        // The properties are copied to locals so the null checks smart-cast them for the load
        // call.
        val appContext = appContext
        val adUnitID = adUnitId
        val requestProvider = requestProvider
        if (null == appContext || null == adUnitID || null == requestProvider) {
            Log.e("Interstitial", "Interstitial ad hasn't been initialized")
        } else {
            if (loading) {
                Log.e("Interstitial", "Interstitial ad is still loading")
            } else {
                loading = true
                InterstitialAd.load(appContext, adUnitID, requestProvider(), LoadCallback)
            }
        }
    }
}
