/*
 * Picks one ad SDK per launch from the user's country and the launcher settings, initializes it,
 * and later shows full-screen ads through it. initAds must run first: it needs LocationService's
 * launch counters loaded, stores the choice in currentSdk, and for Appodeal records the enabled
 * flags and readiness in ServiceLocator. showAd branches on currentSdk and those flags, so before
 * initAds it finds UNKNOWN and returns false. For AdMob the interstitial is a one-shot object held
 * by InterstitialManager and cleared after each show.
 */
package com.template.howtodraw2.ui.ads

import android.app.Activity
import android.util.Log
import app.ads.RewardedVideoAds
import app.ads.AdMobController
import app.ads.InterstitialManager
import app.launcher.LauncherData
import app.location.CountryLocation
import app.location.LocationService
import app.locator.ServiceLocator
import com.appodeal.ads.Appodeal
import java.util.Locale

object AdManager {
    /**
     * Stays UNKNOWN until initAds runs; showAd and MainActivity.initBanner both branch on it.
     */
    var currentSdk: AdSdk = AdSdk.UNKNOWN

    /**
     * Выбирает рекламный SDK по стране пользователя
     * и инициализирует его данными лончера.
     */
    fun initAds(
        activity: Activity,
        launcherData: LauncherData,
        testMode: Boolean,
        countryLocation: CountryLocation
    ) {
        // startCount is the number of counted launches and serves as the user's status; -1 in any
        // counter means it was never loaded, so initialization stops with an exception.
        val userStatus = LocationService.startCount
        if (userStatus == -1
            || LocationService.firstStartTime == -1L
            || LocationService.currentStartTime == -1L
        ) throw IllegalStateException("AppStartCounter not initialized!")

        // Banners need a banner id and enough launches: with bannerFirstShow 3, a user at
        // startCount 2 gets no banner and one at 3 does. The same flag gates the Appodeal banner.
        val adsOn = launcherData.admobBannerId.isNotBlank()
                && userStatus >= launcherData.bannerFirstShow

        val countryCode = countryLocation.countryCode

        // определяем SDK
        val sdkToUse = if (countryCode == null) {
            // при null используем AdMob
            AdSdk.ADMOB
        } else {
            // Matching ignores case under Locale.ROOT, so "RU" matches a list entry "ru", and an
            // "all" entry matches any country.
            val lowerCountry = countryCode.lowercase(Locale.ROOT)
            val allowedLower = launcherData.appodealCountries
                .map { it.lowercase(Locale.ROOT) }

            // Without an Appodeal API key every country falls back to AdMob, even when it is
            // listed.
            if (launcherData.appodealApiKey != null
                && (
                        lowerCountry in allowedLower
                                || allowedLower.contains("all")
                        )
            ) {
                AdSdk.APPODEAL
            } else {
                AdSdk.ADMOB
            }
        }

        currentSdk = sdkToUse

        when (sdkToUse) {
            AdSdk.APPODEAL -> {
                // Appodeal init
                val key = checkNotNull(launcherData.appodealApiKey)
                // The interstitial flag comes from the AdMob interstitial id; showAd later reads
                // it as appodealInterstitialEnabled.
                val interstitialOn = launcherData.admobInterstitialId.isNotBlank()
                val hasRewarded = launcherData.admobRewardId.isNotBlank()

                // защита от двойной инициализации
                if (!ServiceLocator.appodealInitialized) {
                    ServiceLocator.appodealInitialized = true
                    ServiceLocator.appodealBannerEnabled = adsOn
                    ServiceLocator.appodealInterstitialEnabled = interstitialOn

                    // Turns off automatic caching for rewarded video only.
                    Appodeal.setAutoCache(Appodeal.REWARDED_VIDEO, false)
                    Appodeal.muteVideosIfCallsMuted(true)

                    // Builds Appodeal's bitmask of ad types: with interstitial and rewarded ids
                    // but adsOn false it is INTERSTITIAL or REWARDED_VIDEO, so no banner type is
                    // requested.
                    val adType = (if (interstitialOn) Appodeal.INTERSTITIAL else 0) or
                            (if (adsOn)       Appodeal.BANNER else 0) or
                            (if (hasRewarded) Appodeal.REWARDED_VIDEO else 0)

                    Appodeal.initialize(activity, key, adType, testMode)
                    RewardedVideoAds.rewardedEnabled = hasRewarded

                    // Set once initialize has been called; MainActivity.initBanner polls this flag
                    // before placing the Appodeal banner.
                    ServiceLocator.appodealReady = true
                }
            }

            AdSdk.ADMOB -> {
                val bannerId       = launcherData.admobBannerId
                val interstitialId = launcherData.admobInterstitialId
                val rewardedId     = launcherData.admobRewardId

                // Each format is enabled only when its id is non-blank; the banner also needs the
                // launch threshold folded into adsOn.
                AdMobController.initialize(
                    activity,
                    testMode,
                    bannerId,
                    interstitialId,
                    rewardedId,
                    bannerEnabled        = adsOn,
                    interEnabled  = interstitialId.isNotBlank(),
                    rewardEnabled      = rewardedId.isNotBlank()
                )
            }
            else -> { /* UNKNOWN/Ничего */ }
        }
    }

    /**
     * Пытаемся показать полноэкранную рекламу
     * через выбранный SDK.
     * Возвращает true, если показ был запущен.
     */
    fun showAd(activity: Activity): Boolean {
        // Returns false without showing anything when no SDK was chosen or the chosen one has
        // interstitials disabled.
        return when (currentSdk) {
            AdSdk.APPODEAL -> {
                if (ServiceLocator.appodealInterstitialEnabled) {
                    // The result is Appodeal's own report of whether showing started.
                    Appodeal.show(activity, Appodeal.INTERSTITIAL)
                } else {
                    false
                }
            }
            AdSdk.ADMOB -> {
                val ad = InterstitialManager.interstitialAd
                if (ad != null) {
                    // The callback is attached before show so the events of this ad reach
                    // InterstitialManager.FullScreenCallback.
                    ad.fullScreenContentCallback =
                        InterstitialManager.FullScreenCallback
                    InterstitialManager.interstitialAd?.show(activity)
                    // Cleared right after showing so the same ad object is not shown twice; showAd
                    // returns false until InterstitialManager holds a new ad.
                    InterstitialManager.interstitialAd = null
                    true
                } else {
                    Log.e("Interstitial", "Interstitial ad is not ready")
                    false
                }
            }
            AdSdk.UNKNOWN -> false
        }
    }
}
