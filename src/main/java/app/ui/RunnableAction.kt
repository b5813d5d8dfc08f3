/*
 * Bundles many small UI and startup tasks behind one Runnable and picks the task by kind. Most
 * kinds act once on a single target: showing an error toast, re-laying out a color picker, running
 * another runnable, checking a consent form, starting a loader, cleaning up a guide manager, or
 * revealing loaded content. Kind 16 sets up the guide activity's status panel, coin timer and
 * reward callbacks, then shows the menu.
 */
package app.ui

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.coloring.ColoringMemoryManager
import settings.AppSettings
import model.config.GameConfig
import app.gdpr.ConsentFormCallbacks
import app.guide.GuideTaskRunnable
import app.guide.TimerTextUpdater
import app.guide.GuideManager
import app.guide.ManagerGroup
import app.locator.ServiceLocator
import app.coins.CoinsTimer
import app.callbacks.ClickDispatcher
import app.screens.MenuFragment
import app.screens.MenuButtonFragment
import app.screens.PageFragment
import app.guide.BackStackCounter
import app.buttons.ButtonStore
import app.util.text.newBuilderWith
import app.screens.LoadScreenFragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker
import com.template.guide.GuideActivity
import com.template.guide.controller.managers.remote_data.controller.DataLoader

/**
 * Runnable that dispatches on kind. The target must have the type its kind casts to, or run throws
 * ClassCastException. Any kind outside 12 to 22 does nothing.
 */
class RunnableAction(target: Any?, kind: Int) : Runnable {

    val target: Any? = target
    val kind: Int = kind

    override fun run() {
        when (kind) {
            12 -> {
                // Kind 12 records the state error in analytics before telling the user, and uses
                // the memory manager's context for the toast.
                EventHolder.shared?.trackError(AnalyticErrorEvent(null, IllegalStateException("non consistent states")))
                Toast.makeText((target as ColoringMemoryManager).context, "error loading picture: non consistent states", Toast.LENGTH_LONG).show()
            }
            13 -> {
                (target as ViewColorPicker).requestLayout()
            }
            14 -> {
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (th: Throwable) {
                    // Errors are swallowed.
                    newBuilderWith("error tryCatchRunnable: ").append(th.message).toString()
                }
            }
            15 -> {
                var callbacks: ConsentFormCallbacks = target as ConsentFormCallbacks
                // Kind 15 reports an error only when the form has neither loaded nor closed;
                // setting closed afterwards keeps a repeated run from reporting again.
                if (!callbacks.loaded && !callbacks.closed) {
                    callbacks.onConsentFormError("after consentForm.load() nothing happened!")
                    callbacks.closed = true
                }
            }
            16 -> {
                var activity: GuideActivity = target as GuideActivity
                var managerGroup: ManagerGroup = GuideActivity.engine
                // Mode 0 is Context.MODE_PRIVATE; these preferences go to BackStackCounter along
                // with the config, which then runs on each back-stack change.
                var sharedPreferences: SharedPreferences = activity.getSharedPreferences("Guide_ads_try_show_count", 0)
                var buttonStore: ButtonStore = ButtonStore(activity)
                var gameConfig: GameConfig = AppSettings.INSTANCE.config
                activity.statusPanel.visibility = View.VISIBLE
                activity.statusPanel.rewardButton.balance.setText(newBuilderWith("+").append(gameConfig.reward_coins_add).toString())
                activity.getSupportFragmentManager().addOnBackStackChangedListener(BackStackCounter(activity, sharedPreferences, gameConfig))
                activity.statusPanel.bonusText.setText(newBuilderWith("+").append(gameConfig.add_coins_period_count).toString())
                // The balance shows the stored BALANCE value from default preferences, or the
                // config's start balance when none is saved yet.
                activity.statusPanel.balanceText.setText(newBuilderWith("").append(PreferenceManager.getDefaultSharedPreferences(buttonStore.context).getInt("BALANCE", buttonStore.config.start_balance)).toString())
                // One TimerTextUpdater is set as ButtonStore's shared listener, and a separate one
                // listens to this activity's CoinsTimer.
                ButtonStore.timerListener = TimerTextUpdater(activity)
                activity.statusPanel.backButton.setOnClickListener(ClickDispatcher(activity, 8))
                var coinsTimer: CoinsTimer = CoinsTimer(activity, buttonStore)
                var timerUpdater: TimerTextUpdater = TimerTextUpdater(activity)
                coinsTimer.listener = timerUpdater
                // The first tick is pushed by hand with the time left until nextTime, so a
                // nextTime 5,000 ms ahead gives onTick(5000); the timer's own tick runnable starts
                // 10 ms later.
                timerUpdater.onTick(coinsTimer.nextTime - System.currentTimeMillis())
                coinsTimer.handler.postDelayed(coinsTimer.tickRunnable, 10L)
                ServiceLocator.guideRewardState.prepare()
                ServiceLocator.guideRewardState.addCallback(GuideTaskRunnable(activity, buttonStore, gameConfig, 0))
                // A commit that allows state loss lets the menu replace the root container even
                // after state is saved, at the cost of losing the change if the activity is
                // restored.
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, MenuFragment()).commitAllowingStateLoss()
            }
            17 -> (target as DataLoader<*>).load()
            18 -> (target as GuideManager).cleanup()
            // Kind 19 only reveals the error view; nothing else on the load screen changes here.
            19 -> (target as LoadScreenFragment).errorView.visibility = View.VISIBLE
            20 -> {
                val fragment = target as MenuFragment
                // The progress bar keeps its space while the content fades in over 150 ms.
                fragment.container.visibility = View.VISIBLE
                fragment.progressBar.visibility = View.INVISIBLE
                YoYo.with(Techniques.FadeIn).duration(150L).playOn(fragment.container)
            }
            21 -> {
                val fragment = target as MenuButtonFragment
                fragment.container.visibility = View.VISIBLE
                fragment.progressBar.visibility = View.INVISIBLE
                YoYo.with(Techniques.FadeIn).duration(150L).playOn(fragment.container)
            }
            22 -> {
                val page = target as PageFragment
                page.container.visibility = View.VISIBLE
                page.progressBar.visibility = View.INVISIBLE
                // Kind 22 differs from kinds 20 and 21 by fading in the page's root view rather
                // than its container.
                YoYo.with(Techniques.FadeIn).duration(150L).playOn(page.rootView)
            }
        }
    }
}
