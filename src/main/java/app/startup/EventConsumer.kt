/*
 * Implements many startup Rx callbacks with one Consumer class whose behaviour is fixed by the
 * kind passed at construction. The companion object exposes one preset instance for each kind from
 * 0 to 9. Kinds 1, 4, 5 and 7 do the same thing: they wrap the Throwable in an AnalyticErrorEvent
 * and track it only when EventHolder.shared is non-null. The other kinds store values into
 * GlobalState, SharedState or ServiceLocator, ignore the value, or rethrow.
 */
package app.startup

import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.crosspromo.CrossPromoData
import app.launcher.LauncherData
import app.locator.ServiceLocator
import app.menu.MainMenuData
import app.state.SharedState

class EventConsumer(private val kind: Int) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(v: Any?) {
        when (kind) {
            // The cast allows null, so a null emission clears the stored cross-promo data.
            0 -> GlobalState.crossPromoData = v as CrossPromoData?
            1 -> { val d = v as Throwable; val event = AnalyticErrorEvent(null, d); EventHolder.shared?.trackError(event) }
            2 -> SharedState.mainMenuData = v as MainMenuData
            // agreement status updates need no handling
            3 -> {}
            4 -> { val d = v as Throwable; val event = AnalyticErrorEvent(null, d); EventHolder.shared?.trackError(event) }
            5 -> { val d = v as Throwable; val event = AnalyticErrorEvent(null, d); EventHolder.shared?.trackError(event) }
            // A message of "timeout" becomes "Fatal error: timeout", and a null message becomes
            // "Fatal error: null".
            6 -> { val d = v as Throwable; throw RuntimeException(buildString { append("Fatal error: "); append(d.message) }) }
            7 -> { val d = v as Throwable; val event = AnalyticErrorEvent(null, d); EventHolder.shared?.trackError(event) }
            // The emitted value is ignored, and any emission marks the locator as initialized.
            8 -> ServiceLocator.initialized = true
            else -> { val d = v as LauncherData; ServiceLocator.launcherData = d }
        }
    }
    companion object {
        val crossPromoStore = EventConsumer(0)
        val analyticsErrorSink = EventConsumer(1)
        val mainMenuStore = EventConsumer(2)
        val agreementLogger = EventConsumer(3)
        val crashReporter = EventConsumer(4)
        val analyticsErrorHandler = EventConsumer(5)
        val fatalErrorHandler = EventConsumer(6)
        val routerErrorHandler = EventConsumer(7)
        val initializedMarker = EventConsumer(8)
        val launcherDataStore = EventConsumer(9)
    }
}
