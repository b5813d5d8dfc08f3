/*
 * Common contract for analytics backends that receive named events and error reports.
 */
package app.tracking

import app.analytics.AnalyticErrorEvent
import app.analytics.AnalyticEvent

interface EventTracker {
    fun trackEvent(analyticEvent: AnalyticEvent)
    fun trackError(errorEvent: AnalyticErrorEvent)
}
