/*
 * Sends analytic events and errors to Amplitude through a client created once in the constructor.
 * If that setup throws, the client stays null and both tracking methods return without logging.
 * Every logging call runs inside runCatching, so failures while building or sending a payload are
 * dropped.
 */
package app.tracking

import android.app.Application
import app.analytics.AnalyticErrorEvent
import app.analytics.AnalyticEvent
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject

class AmplitudeTracker(app: Application) : EventTracker {

    var amplitudeClient: AmplitudeClient? = null

    init {
        kotlin.runCatching {
            amplitudeClient = Amplitude.getInstance()
                .initialize(app, "YOUR_AMPLITUDE_API_KEY")
                .enableForegroundTracking(app)
        }
    }

    // error received
    override fun trackError(errorEvent: AnalyticErrorEvent) {

        amplitudeClient ?: return
        kotlin.runCatching {
            // The error name becomes the JSON key and the throwable message its value, e.g. name
            // Timeout with message read failed logs ERROR with {"Timeout":"read failed"}.
            val errorName = errorEvent.name ?: "NO_NAMED_ERROR"
            val eventParams = mapOf(
                    errorName to errorEvent.throwable?.message
            )
            amplitudeClient?.logEvent("ERROR", JSONObject(eventParams))
        }

    }

    // other event received
    override fun trackEvent(analyticEvent: AnalyticEvent) {

        val client = amplitudeClient ?: return
        kotlin.runCatching {
            val eventParamsSrc = analyticEvent.params

            if (eventParamsSrc == null) {
                client.logEvent(
                        analyticEvent.name,
                        JSONObject(mapOf("CATEGORY" to "RELEASE"))
                )
                // runCatching is inline, so this return leaves trackEvent itself.
                return
            }

            // Copying keeps the caller's params unchanged; a caller key named CATEGORY is
            // overwritten with RELEASE.
            val eventParams: MutableMap<String, Any?> = eventParamsSrc.toMutableMap()
            eventParams["CATEGORY"] = "RELEASE"

            amplitudeClient?.logEvent(
                    analyticEvent.name,
                    JSONObject(eventParams)
            )
        }
    }


}
