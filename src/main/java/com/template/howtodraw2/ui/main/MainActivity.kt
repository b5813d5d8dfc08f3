/*
 * Hosts the app's screens: on creation it counts this launch in LocationService, watches for close
 * events, places the banner and opens LoadingFragment. The launch counters must already be loaded,
 * or onCreate throws. initBanner depends on AdManager.initAds having chosen an SDK: while
 * currentSdk is UNKNOWN or its SDK is not ready, it reposts itself every 300 ms. Only after that
 * does the banner view go into the banner_container frame.
 */
package com.template.howtodraw2.ui.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.ads.AdMobController
import app.list.EventObserver
import app.loading.LoadingFragment
import app.location.LocationService
import app.locator.ServiceLocator
import app.screen.HostActivity
import app.ui.findActivity
import activityflow.EventViewModel
import com.appodeal.ads.Appodeal
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.ui.ads.AdManager
import com.template.howtodraw2.ui.ads.AdSdk

@Suppress("UNCHECKED_CAST")
class MainActivity : HostActivity() {
    val viewModel = viewModels<EventViewModel>()

    /**
     * Caches looked-up views by id so repeated initBanner calls skip findViewById.
     */
    private val bannerViews = mutableMapOf<Int, View>()

    private fun initBanner() {
        // проверяем, готов ли выбранный SDK
        val isReady = when(AdManager.currentSdk) {
            AdSdk.APPODEAL -> ServiceLocator.appodealReady
            AdSdk.ADMOB    -> AdMobController.sdkReady
            else        -> false
        }
        if (!isReady) {
            // Retries every 300 ms until ready; if handler is null nothing is posted and no banner
            // is placed.
            handler?.postDelayed({ initBanner() }, 300)
            return
        }

        // The container must be a FrameLayout; the cast throws otherwise.
        val frame = bannerViews.getOrPut(R.id.banner_container) {
            findViewById<View>(R.id.banner_container)!!
                .also { bannerViews[R.id.banner_container] = it }
        } as FrameLayout
        val activity = frame.context.findActivity() ?: return

        when(AdManager.currentSdk) {
            AdSdk.ADMOB -> {
                val adView = AdMobController.bannerView
                // The banner is detached from any earlier parent first, since Android refuses to
                // add a view that already has a parent.
                if (adView != null) {
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    frame.addView(adView)
                }
            }
            AdSdk.APPODEAL -> {
                // appodealBannerEnabled is false when no banner id was given or the status is below
                // bannerFirstShow.
                if (ServiceLocator.appodealBannerEnabled) {
                    // 1) создаём или получаем существующий Appodeal-баннер
                    val adView = Appodeal.getBannerView(frame.context)
                    // 2) убираем из старого родителя, если он там
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    // 3) добавляем в frame
                    frame.addView(adView)
                    // 4) показываем
                    Appodeal.show(activity, Appodeal.BANNER_VIEW)
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Saved state is not handed to the superclass, so it does not restore from it.
        super.onCreate(null)

        setContentView(R.layout.activity_main)

        // запоминаем время текущего запуска
        LocationService.currentStartTime = System.currentTimeMillis()

        // currentStartTime was just set, so only startCount and firstStartTime can fail this
        // check.
        if (LocationService.startCount == -1 || LocationService.firstStartTime == -1L || LocationService.currentStartTime == -1L) {
            throw IllegalStateException("AppStartCounter not initialized!")
        }

        // обновляем счётчик запусков и время первого запуска
        LocationService.apply {
            val editor = prefs.edit()

            // Every onCreate counts as a launch, including recreation after a configuration
            // change.
            startCount++
            editor.putInt("START_COUNT", startCount)

            // 0 means no first launch was recorded yet; the first counted launch stores its own
            // time there.
            if (firstStartTime == 0L) {
                firstStartTime = currentStartTime
                editor.putLong("FIRST_START_TIME", firstStartTime)
            }

            // apply writes to disk asynchronously, while the in-memory fields are already updated
            // for AdManager to read.
            editor.apply()
        }

        // A close event restarts the app (at once, or after a dialog).
        viewModel.value.closeEvent.observe(this, EventObserver(this, 1))

        initBanner()

        // commitAllowingStateLoss lets the replace go through even after state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, LoadingFragment())
            .commitAllowingStateLoss()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves exactly like the back button.
        onBackPressed()
        return true
    }

}
