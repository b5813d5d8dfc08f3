/*
 * Reports events and errors through the static YandexMetrica API, which the constructor activates
 * together with activity auto tracking. No client is held, so reports are attempted even if
 * activation failed, and runCatching drops any failure.
 */
package app.tracking

import android.app.Application
import app.analytics.AnalyticErrorEvent
import app.analytics.AnalyticEvent
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class YandexTracker(app: Application) : EventTracker {
    init {
        kotlin.runCatching {
            val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                    .build()
            YandexMetrica.activate(app, config)
            YandexMetrica.enableActivityAutoTracking(app)
        }
    }

    override fun trackError(errorEvent: AnalyticErrorEvent) {
        kotlin.runCatching {
            // The name is preferred, then the throwable message, then NO_MESSAGE.
            val message = errorEvent.name ?: errorEvent.throwable?.message ?: "NO_MESSAGE"
            YandexMetrica.reportError(message, errorEvent.throwable)
        }
    }

    override fun trackEvent(analyticEvent: AnalyticEvent) {
        val params = analyticEvent.params
        kotlin.runCatching {
            // Every event is reported under RELEASE with the event name as key. When the first
            // param value is null, its key becomes the value, e.g. event Open with params
            // {"level5": null} reports {Open: level5}; otherwise the whole params map is nested
            // under the name.
            if (params == null || params.isEmpty())
                YandexMetrica.reportEvent("RELEASE", mapOf(analyticEvent.name to null))
            else {

                val firstEntry = params.entries.first()
                if (firstEntry.value == null)
                    YandexMetrica.reportEvent("RELEASE", mapOf(analyticEvent.name to firstEntry.key))
                else
                    YandexMetrica.reportEvent("RELEASE", mapOf(analyticEvent.name to analyticEvent.params))
            }
        }
    }
}
