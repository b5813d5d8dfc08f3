/*
 * Decides whether an ad is shown when a screen calls showIfDue, counting calls in shared
 * preferences and showing one on every Nth call. Until the first successful show, the
 * FIRST_TRY_SHOW counter and the first-show frequency apply; after it, the TRY_SHOW counter and
 * the regular frequency do. prefs must be assigned before the first call.
 */
package ads

import android.app.Activity
import android.content.SharedPreferences
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.launcher.LauncherData
import app.locator.ServiceLocator
import app.screen.BaseScreenFragment
import com.template.howtodraw2.ui.ads.AdManager

object AdShowGate {

    private const val FIRST_SHOWED = "FIRST_SHOWED"
    private const val FIRST_TRY_SHOW = "FIRST_TRY_SHOW"
    private const val TRY_SHOW = "TRY_SHOW"

    lateinit var prefs: SharedPreferences
    /**
     * Set true to suppress exactly one following showIfDue call; the flag then resets itself.
     */
    var skipNextShow: Boolean = false

    fun showIfDue(fragment: BaseScreenFragment) {
        if (skipNextShow) {
            skipNextShow = false
            return
        }
        val activity = fragment.activity ?: return
        val launcherData = ServiceLocator.launcherData
        try {
            if (prefs.getBoolean(FIRST_SHOWED, false)) {
                tryRegularShow(launcherData, activity)
            } else {
                tryFirstShow(launcherData, activity)
            }
        } catch (e: NullPointerException) {
            val event = AnalyticErrorEvent(null, e)
            EventHolder.shared?.trackError(event)
        }
    }

    fun tryFirstShow(launcherData: LauncherData, activity: Activity) {
        // Clamping to 1 avoids a modulo by zero; with frequency 3, calls 3, 6 and 9 are due.
        val showFrequency = launcherData.interstitialFrequencyFirstShow.coerceAtLeast(1)
        var currentTryCount = prefs.getInt(FIRST_TRY_SHOW, 0)
        var showed = false
        // A failed show does not count as a try, so the next call retries
        if (++currentTryCount % showFrequency == 0) {
            showed = AdManager.showAd(activity)
            if (!showed) {
                currentTryCount--
            }
        }
        // FIRST_SHOWED is written false on every call that is not due or fails, so only a
        // successful show switches later calls to the regular path.
        prefs.edit()
            .putInt(FIRST_TRY_SHOW, currentTryCount)
            .putBoolean(FIRST_SHOWED, showed)
            .apply()
    }

    fun tryRegularShow(launcherData: LauncherData, activity: Activity) {
        val showFrequency = launcherData.interstitialFrequency.coerceAtLeast(1)
        var currentTryCount = prefs.getInt(TRY_SHOW, 0)
        if (++currentTryCount % showFrequency == 0) {
            val showed = AdManager.showAd(activity)
            if (!showed) {
                currentTryCount--
            }
        }
        prefs.edit()
            .putInt(TRY_SHOW, currentTryCount)
            .apply()
    }
}
