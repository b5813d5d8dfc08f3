package app.listeners

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.analytics2.AnalyticEvent
import app.analytics2.EventHolder
import app.coloring.SwitchConsumer
import app.feedback.ToolbarConfigurator
import app.feedback.rateApp
import app.feedback.sendFeedbackEmail
import app.gdpr2.GdprConsentManager
import app.logging.Logger2
import app.lessons2.LessonItemViewData
import app.lessons2.LessonsViewData
import app.lessons2.LessonsViewModel
import app.menu.impl.MainMenuConverter
import app.model.lanrevel.LanreVelData
import app.reward.RewardResult
import app.startup.EventConsumer
import app.ui3.addDisposable
import app.ui3.findActivity
import br.com.joinersa.oooalertdialog.OnClickListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.my.target.v0_2
import com.my.target.v3_2
import com.my.tracker.obfuscated.q0_2
import com.template.guide.GuideActivity
import com.template.guide.view.RewardButton
import com.yandex.div.core.expression.ExpressionResolverImpl
import com.yandex.div.core.view2.DivImagePreloader
import com.yandex.div.core.view2.DivPreloader
import com.yandex.div.evaluable.VariableProvider
import com.yandex.mobile.ads.impl.bg
import com.yandex.mobile.ads.impl.ou0
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.sentry.ILogger
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.util.HintUtils
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Call
import okhttp3.EventListener

/**
 * One class implements many unrelated callbacks, and each override casts target to the type it
 * needs. kind matters only in accept, where 11 selects the nullable-consumer path.
 */
class CompositeListener(
    val target: Any,
    val kind: Int,
) :
    v0_2.a_2,
    com.my.tracker.obfuscated.m.b_2,
    OnUserEarnedRewardListener,
    OnClickListener,
    Toolbar.OnMenuItemClickListener,
    BiFunction<Any, Any, Any>,
    VariableProvider,
    DivPreloader.Callback,
    ou0.c_2,
    bg.a_2,
    ScopeCallback,
    HintUtils.SentryHintFallback,
    EventListener.Factory {

    override fun a(events: List<*>) {
        (target as q0_2).b(events)
    }

    override fun onClick() {
        target as RewardButton
        // The button is hidden and the state marked consumed only while it is available. save
        // persists that mark.
        if (MainMenuConverter.consentState.isAvailable) {
            target.visibility = View.INVISIBLE
            MainMenuConverter.consentState.markConsumed()
            MainMenuConverter.consentState.save()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun d() {
        (target as v3_2).k()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as ((RewardResult) -> Unit)).let { it(RewardResult(rewardItem, null)) }
    }

    override fun get(variableName: String): Any? {
        return ExpressionResolverImpl.a((target as ExpressionResolverImpl), variableName)
    }

    override fun accept(t: Any?, contentType: Class<*>?) {
        when (kind) {
            11 -> HintUtils.c((target as HintUtils.SentryNullableConsumer), t, contentType)
            else -> HintUtils.b((target as ILogger), t, contentType)
        }
    }

    override fun finish(hasErrors: Boolean) {
        DivImagePreloader.a((target as DivImagePreloader.Callback), hasErrors)
    }

    override fun a(first: Long, second: Long, third: Long) {
        com.yandex.mobile.ads.exo.offline.e_2.a((target as com.yandex.mobile.ads.exo.offline.e_2), first, second, third)
    }

    override fun a(source: ou0?, period: Int) {
        com.yandex.mobile.ads.exo.offline.c_2.b((target as com.yandex.mobile.ads.exo.offline.c_2), source, period)
    }

    override fun create(call: Call): EventListener {
        return EventListener.a((target as EventListener), call)
    }

    override fun run(scope: Scope?) {
        SentryGestureListener.d((target as SentryGestureListener), scope)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?, u: Any?): Any {
        target as LessonsViewModel
        t as LanreVelData
        // This cast is unchecked. Example: buttons with ids 1, 2, 3 and u = {2} give three items,
        // with only the second marked completed.
        val completedLessonIds = u as Set<Int>
        return LessonsViewData(
            lessonItemViewDataList = t.buttons.map { menuButtonData ->
                LessonItemViewData(
                    lessonModel = menuButtonData,
                    isCompleted = completedLessonIds.contains(menuButtonData.id),
                )
            }
        )
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        target as ToolbarConfigurator
        // If the toolbar's context has no activity, the click is reported unhandled with false.
        // Otherwise true is returned, even for item ids other than 1 to 4.
        target.toolbar.context.findActivity()?.let { activity ->
            when (item.itemId) {
                1 -> {
                    val menuEvent = AnalyticEvent(name = "CLICK", params = mapOf("MenuClick" to "Consent"))
                    Logger2.log("AnalyticGateway Sending event: ", menuEvent, "text")
                    menuEvent.let { EventHolder.shared?.trackEvent(it) }
                    // The subscription goes into target.disposables so it is disposed along with
                    // them. The result is observed on the main thread. agreementLogger receives
                    // success and SwitchConsumer receives the error.
                    target.disposables.addDisposable(
                        disposable = GdprConsentManager(
                            activity,
                            MainMenuConverter.privacyUrl,
                            MainMenuConverter.gdprRepository,
                            MainMenuConverter.lastUpdateTime
                        )
                            .requestAgreementStatus()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                EventConsumer.agreementLogger,
                                SwitchConsumer(activity, 3)
                            )
                    )
                }
                2 -> {
                    val menuEvent = AnalyticEvent(name = "CLICK", params = mapOf("MenuClick" to "Guide"))
                    Logger2.log("AnalyticGateway Sending event: ", menuEvent, "text")
                    menuEvent.let { EventHolder.shared?.trackEvent(it) }
                    // The guide is opened only when both of its addresses are well-formed URLs
                    val firstUrlValid = try {
                        // URL only checks syntax and a known protocol. Nothing is fetched here.
                        URL(MainMenuConverter.appVersion)
                        true
                    } catch (e: MalformedURLException) {
                        false
                    }
                    if (firstUrlValid) {
                        val secondUrlValid = try {
                            URL(MainMenuConverter.appName)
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
                    Logger2.log("AnalyticGateway Sending event: ", menuEvent, "text")
                    menuEvent.let { EventHolder.shared?.trackEvent(it) }
                    activity.rateApp()
                }
                4 -> {
                    val menuEvent = AnalyticEvent(name = "CLICK", params = mapOf("MenuClick" to "SendFeedback"))
                    Logger2.log("AnalyticGateway Sending event: ", menuEvent, "text")
                    menuEvent.let { EventHolder.shared?.trackEvent(it) }
                    activity.sendFeedbackEmail()
                }
            }
        } ?: return false
        return true
    }
}
