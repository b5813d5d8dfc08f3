/*
 * Checks three rules under Robolectric. A SimpleTimeoutDiscCache value survives into a new cache
 * over the same folder and expires by age. AdManager chooses Appodeal only with an API key and a
 * country allowed by the list. Each rewarded-video request gets an answer, even when it fails.
 */
package rules

import app.cache.SimpleTimeoutDiscCache
import app.launcher.LauncherData
import app.location.CountryLocation
import app.model.common.LocalizedText
import com.template.howtodraw2.ui.ads.AdManager
import com.template.howtodraw2.ui.ads.AdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheAndAdRulesTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun timedDiscCacheIsReadBackFromDiskAndExpiresByAge() {
        val dir = folder.root.path
        SimpleTimeoutDiscCache(dir, String::class).put("countryCode", "DE")
        // A second instance over the same folder, so the value has to come from disk.
        val reread = SimpleTimeoutDiscCache(dir, String::class)
        assertEquals("DE", reread.get("countryCode"))
        // A fresh entry with a one-minute timeout is not expired.
        assertFalse(reread.isExpired("countryCode", 60_000))
        Thread.sleep(20)
        // After 20 ms, a 10 ms timeout has passed. A key that was never stored also counts as
        // expired.
        assertTrue(reread.isExpired("countryCode", 10))
        assertTrue(reread.isExpired("missing", 60_000))
    }

    /**
     * Only the Appodeal countries and key vary; the counters are all 1 and the guide is off.
     */
    private fun launcher(countries: List<String>, key: String?) = LauncherData(
        version = 1, menuDataUrl = "m", appodealCountries = countries, appodealApiKey = key,
        admobBannerId = "b", admobInterstitialId = "i", admobRewardId = "r", guideEnabled = false,
        guideSettingsUrl = "", guideContentUrl = LocalizedText(), bannerFirstShow = 1,
        interstitialFrequencyFirstShow = 1, interstitialFrequency = 1, feedbackEmail = null,
        rateAppFirstShow = 1, privacyPolicyUrl = null, gdprDialogFirstShow = 1, crossPromoUrl = null
    )

    @Test
    fun adSdkIsAppodealOnlyWithAKeyAndAListedCountry() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        app.location.LocationService.currentStartTime = 1L
        fun sdk(countries: List<String>, key: String?, country: String?): AdSdk {
            AdManager.initAds(activity, launcher(countries, key), false, CountryLocation(country))
            return AdManager.currentSdk
        }
        // "ru" matches the listed "RU", and "all" admits "US". A null key or a null country falls
        // back to AdMob.
        assertEquals(AdSdk.APPODEAL, sdk(listOf("RU"), "key", "ru"))
        assertEquals(AdSdk.APPODEAL, sdk(listOf("all"), "key", "US"))
        assertEquals(AdSdk.ADMOB, sdk(listOf("all"), null, "US"))
        assertEquals(AdSdk.ADMOB, sdk(listOf("all"), "key", null))
    }

    @Test
    fun rewardedVideoRequestsEachGetAnAnswer() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Appodeal: a show with no video loaded is refused at once
        app.ads.RewardedVideoAds.rewardedEnabled = true
        var shown: reward.RewardResult? = null
        // No video has been loaded, so the answer comes back synchronously as a failure.
        ads.AppodealAdProvider().showAd(activity) { shown = it }
        assertFalse(shown!!.isSuccess)

        // AdMob: a load started from a failed load's answer gets its own answer
        app.ads.RewardedAdManager.appContext = activity
        app.ads.RewardedAdManager.adUnitId = ""
        app.ads.RewardedAdManager.requestProvider = { com.google.android.gms.ads.AdRequest.Builder().build() }
        var second: app.rewarded.RewardedAdResult? = null
        // The second load starts inside the first load's failure callback. Idling the looper must
        // still deliver its own answer, which is a failure too.
        app.ads.RewardedAdManager.loadRewardAd { first ->
            if (!first.isSuccess) app.ads.RewardedAdManager.loadRewardAd { second = it }
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertFalse(second!!.isSuccess)
    }
}
