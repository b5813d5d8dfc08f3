/*
 * Runs after the Mobile Ads SDK finishes initializing and sets up each enabled ad format. For
 * banners it creates an AdView, stores it in AdMobController.bannerView, and then either sizes and
 * loads it at once or leaves that to a BannerAttachListener. Interstitial and rewarded managers
 * get the app context, the unit ID and a request provider. Last, it marks the SDK ready.
 */
package app.ads

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitListener(
    val bannerEnabled: Boolean,
    val bannerId: String,
    val interEnabled: Boolean,
    val interId: String,
    val rewardEnabled: Boolean,
    val rewardId: String
): OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // This is read from AdMobController, which must have set appContext before it started the
        // SDK.
        val appContext = AdMobController.appContext
        if(bannerEnabled) {
            BannerRequestProvider.let {
                val adView = AdView(appContext).also {
                    AdMobController.bannerView = it
                }
                adView.adUnitId = bannerId
                // Sizing needs the parent's width and the hosting activity, so loading waits until
                // the view is attached.
                if (ViewCompat.isAttachedToWindow(adView)) {
                    adView.run {
                        val activity = parent.run { this as ViewGroup }.context as AppCompatActivity
                        var adWidth = (parent as ViewGroup).run {
                            width
                        }.run {
                            // If the parent width is zero, the screen width is used instead.
                            toFloat().takeUnless { it == 0f } ?: activity.windowManager.screenWidth
                        }
                        val density = activity.resources.displayMetrics.density
                        // Converts pixels to dp: a 1080 px width at density 2.75 gives 392 after
                        // toInt.
                        adWidth /= density
                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth.toInt())
                        // Inside run, it is still BannerRequestProvider from let, so this loads
                        // the shared AdRequest.
                        loadAd(it())
                    }
                } else {
                    adView.addOnAttachStateChangeListener(BannerAttachListener(adView, it))
                }
            }
        }
        if (interEnabled) {
            InterstitialRequestProvider.let {
                InterstitialManager.appContext = appContext
                InterstitialManager.adUnitId = interId
                InterstitialManager.requestProvider = it
                InterstitialManager.loadAd()
            }
        }
        if (rewardEnabled) {
            RewardRequestProvider.let {
                RewardedAdManager.appContext = appContext
                RewardedAdManager.adUnitId = rewardId
                RewardedAdManager.requestProvider = it
            }
        }
        // This is set whatever the reported adapter statuses are.
        AdMobController.sdkReady = true
    }
}
