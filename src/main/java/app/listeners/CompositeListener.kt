/*
 * Turns reward-ad grants, dialog clicks, toolbar menu clicks and the merging of lesson data into
 * plain callbacks. Each callback works on its own target. The dialog click uses up the guide
 * reward if one is available. The toolbar menu logs an analytics event and then opens consent, the
 * guide, the rate screen or the feedback screen. apply marks each lesson as completed or not.
 * Disposables come from the toolbar configurator, and shared reward state comes from
 * ServiceLocator.
 */
package app.listeners

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.coloring.SwitchConsumer
import app.feedback.ToolbarConfigurator
import app.feedback.rateApp
import app.feedback.sendFeedbackEmail
import app.gdpr.GdprConsentManager
import app.logging.Logger
import app.lessons.LessonItemViewData
import app.lessons.LessonsViewData
import app.lessons.LessonsViewModel
import app.locator.ServiceLocator
import app.model.lessons.LessonsData
import app.ads.RewardResult
import app.startup.EventConsumer
import app.ui.addDisposable
import app.ui.findActivity
import br.com.joinersa.oooalertdialog.OnClickListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.template.guide.GuideActivity
import com.template.guide.view.RewardButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.net.MalformedURLException
import java.net.URL

/**
 * One class implements several unrelated callbacks, and each override casts target to the type it
 * needs.
 */
class CompositeListener(
    val target: Any,
    val kind: Int,
) :
    OnUserEarnedRewardListener,
    OnClickListener,
    Toolbar.OnMenuItemClickListener,
    BiFunction<Any, Any, Any> {

    /**
     * target must be a RewardButton. When no reward is available the click does nothing.
     */
    override fun onClick() {
        target as RewardButton
        // The button is hidden and the video marked consumed only while it is available; save then
        // shows it.
        if (ServiceLocator.guideRewardState.isAvailable) {
            target.visibility = View.INVISIBLE
            ServiceLocator.guideRewardState.markConsumed()
            ServiceLocator.guideRewardState.save()
        }
    }

    /**
     * The cast to a function type is only checked as a one-argument function. A different
     * parameter type would fail only when the function is called. The reward item is wrapped with
     * null as the second value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as ((RewardResult) -> Unit)).let { it(RewardResult(rewardItem, null)) }
    }

    /**
     * apply builds one item per button, in the same order as t.buttons. An empty id set gives
     * every item isCompleted = false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?, u: Any?): Any {
        target as LessonsViewModel
        t as LessonsData
        // This cast is unchecked. Example: buttons with ids "1", "2", "3" and u = {"2"} give three items,
        // with only the second marked completed.
        val completedLessonIds = u as Set<String>
        return LessonsViewData(
            items = t.buttons.map { menuButtonData ->
                LessonItemViewData(
                    buttonData = menuButtonData,
                    isCompleted = completedLessonIds.contains(menuButtonData.id),
                )
            }
        )
    }

    /**
     * Returns false only when no activity can be found from the toolbar's context. Any other item
     * id, including ones not handled below, returns true without doing anything.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        target as ToolbarConfigurator
        target.toolbar.context.findActivity()?.let { activity ->
            when (item.itemId) {
                // Each tap creates a new GdprConsentManager. Its subscription is stored in
                // target.disposables so it lives and ends with the configurator. Results arrive on
                // the main thread: the first consumer gets the status, and SwitchConsumer gets any
                // error.
                1 -> {
                    val menuEvent = AnalyticEvent(name = "CLICK", params = mapOf("MenuClick" to "Consent"))
                    Logger.log("AnalyticGateway Sending event: ", menuEvent, "text")
                    // When EventHolder.shared is null, the event is only logged and not tracked.
                    menuEvent.let { EventHolder.shared?.trackEvent(it) }
                    target.disposables.addDisposable(
                        disposable = GdprConsentManager(
                            activity,
                            ServiceLocator.privacyUrl,
                            ServiceLocator.gdprInteractor.gdprRepository,
                            ServiceLocator.gdprInteractor.timeoutMillis
                        )
                            .requestAgreementStatus()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                EventConsumer.agreementLogger,
                                SwitchConsumer(activity, 3)
                            )
                    )
                }
                // The click event is tracked even when the guide does not open.
                2 -> {
                    val menuEvent = AnalyticEvent(name = "CLICK", params = mapOf("MenuClick" to "Guide"))
                    Logger.log("AnalyticGateway Sending event: ", menuEvent, "text")
                    menuEvent.let { EventHolder.shared?.trackEvent(it) }
                    // The guide is opened only when both of its addresses are well-formed URLs
                    val firstUrlValid = try {
                        URL(ServiceLocator.launcherData.guideSettingsUrl)
                        true
                    } catch (e: MalformedURLException) {
                        false
                    }
                    if (firstUrlValid) {
                        // The content address is checked only after the settings address has
                        // passed.
                        val secondUrlValid = try {
                            URL(ServiceLocator.launcherData.guideContentUrl.toString())
                            true
                        } catch (e: MalformedURLException) {
                            false
                        }
                        if (secondUrlValid) {
                            activity.startActivity(Intent(activity, GuideActivity::class.java))
                        }
                    }
                }
                3 -> {
                    val menuEvent = AnalyticEvent(name = "CLICK", params = mapOf("MenuClick" to "RateApp"))
                    Logger.log("AnalyticGateway Sending event: ", menuEvent, "text")
                    menuEvent.let { EventHolder.shared?.trackEvent(it) }
                    rateApp(activity)
                }
                4 -> {
                    val menuEvent = AnalyticEvent(name = "CLICK", params = mapOf("MenuClick" to "SendFeedback"))
                    Logger.log("AnalyticGateway Sending event: ", menuEvent, "text")
                    menuEvent.let { EventHolder.shared?.trackEvent(it) }
                    sendFeedbackEmail(activity)
                }
            }
        } ?: return false
        return true
    }
}
