/*
 * Dispatches an Rx emission by integer id to one receiver. It can show an error dialog for a
 * ColoringView, grow a Poller's restart delay, store GDPR consent, show a toast and track the
 * error, or set a tutorial category. Any other id caches launcher data in the repository. Each
 * branch casts the receiver and the emitted value to the types it expects.
 */
package app.coloring

import android.app.Activity
import android.widget.Toast
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.consent.GdprConsentState
import app.dialog.ErrorDialogs
import app.gdpr.GdprData
import app.launcher.LauncherData
import app.menu.impl.LauncherDataRepository
import app.pooling.Poller
import app.ui.tutorial.TutorialViewModel
import com.template.colordrawingfeature.presentation.view.coloring.ColoringView
import app.model.drawsteps.DrawStepsCategory
import io.reactivex.functions.Consumer

class SwitchConsumer<T>(private val receiver: Any, private val id: Int) : Consumer<T> {

    override fun accept(t: T) {
        when (id) {
            ERROR_ID -> {
                val view = receiver as ColoringView
                val error = t as Throwable
                ErrorDialogs.reportError(view.context, error)
            }
            DELAY_VALUE_ID -> {
                val poller = receiver as Poller
                // doubles the delay, kept within 0..119
                poller.restartDelaySeconds = (poller.restartDelaySeconds * 2).coerceIn(0L, 119L)
            }
            CONSENT_ID -> {
                val dataHolder = receiver as GdprConsentState
                val gdprData = t as GdprData
                dataHolder.consent = gdprData
            }
            TOAST_ID -> {
                val activity = receiver as Activity
                val error = t as Throwable
                Toast.makeText(activity, "error: ${error.message}", Toast.LENGTH_LONG).show()
                // Tracking is skipped when no shared EventHolder is set.
                EventHolder.shared?.trackError(AnalyticErrorEvent(null, error))
            }
            TUTORIAL_VIEW_MODEL_ID -> {
                val viewModel = receiver as TutorialViewModel
                val category = t as DrawStepsCategory
                viewModel.category.value = category
            }
            else -> {
                val repository = receiver as LauncherDataRepository
                val data = t as LauncherData
                repository.launcherDataCache = data
            }
        }
    }

    companion object {
        const val ERROR_ID = 0
        const val DELAY_VALUE_ID = 1
        const val CONSENT_ID = 2
        const val TOAST_ID = 3
        const val TUTORIAL_VIEW_MODEL_ID = 4
    }
}
