/*
 * End-to-end tests on the app served by ServedAppTest. Launched to the main menu, the app picks
 * AdMob and puts an AdMob banner in banner_container. It shows an interstitial only on the second
 * card tap and then loads the next one. A second test checks that a card click reaches a tracker
 * added to the CompositeTracker.
 */
package start

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import app.analytics.AnalyticErrorEvent
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.ads.InterstitialManager
import app.mainmenu.MainMenuPagerFragment
import app.tracking.CompositeTracker
import app.tracking.EventTracker
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.ui.ads.AdManager
import com.template.howtodraw2.ui.ads.AdSdk
import menu.ui.MainMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsAndAnalyticsTest : ServedAppTest() {
    private fun com.template.howtodraw2.ui.main.MainActivity.tapFirstCard() {
        // Clicks row 0 of the current screen's recycler, then waits until the pager fragment is
        // showing.
        currentScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).clickRow(0)
        waitUntil { currentScreen() is MainMenuPagerFragment }
    }

    @Test
    fun admobIsChosenOutsideAppodealCountriesShowsTheBannerAndTheSecondTapAnInterstitial() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        // The served launcher config leads to AdMob.
        assertEquals(AdSdk.ADMOB, AdManager.currentSdk)
        // banner_first_show is 1: the AdMob banner sits in the banner container from the first start
        val banner = activity.findViewById<FrameLayout>(R.id.banner_container)
        waitUntil { banner.childCount == 1 && banner.getChildAt(0) is AdView }
        waitUntil { InterstitialManager.interstitialAd != null }
        val loaded = InterstitialManager.interstitialAd
        activity.tapFirstCard()
        // interstitial_frequency_first_show is 2: the first tap shows nothing
        assertSame(loaded, InterstitialManager.interstitialAd)
        activity.onBackPressed()
        waitUntil { activity.currentScreen() is MainMenuFragment }
        activity.tapFirstCard()
        // shown, dismissed, and the next one loaded
        waitUntil { InterstitialManager.interstitialAd != null }
        // A different instance means the first ad was used and a new one was loaded in its place.
        assertNotSame(loaded, InterstitialManager.interstitialAd)
        // Runs the activity through pause, stop and destroy so the test ends with it destroyed.
        controller.pause().stop().destroy()
    }

    @Test
    fun menuCardClickReachesTheTrackers() {
        val events = mutableListOf<AnalyticEvent>()
        (EventHolder.shared as CompositeTracker).trackers += object : EventTracker {
            override fun trackError(errorEvent: AnalyticErrorEvent) = Unit
            override fun trackEvent(analyticEvent: AnalyticEvent) { events += analyticEvent }
        }
        val controller = launchToMainMenu()
        controller.get().tapFirstCard()
        // The click event names the row as "index = 0" under main_menu_item.
        assertTrue(events.any { it.name == "CLICK" && it.params == mapOf("main_menu_item" to "index = 0") })
        controller.pause().stop().destroy()
    }
}
