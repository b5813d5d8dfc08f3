package app.tracking

import app.analytics2.AnalyticErrorEvent
import app.analytics2.AnalyticEvent

/**
 * Sink for analytic events and errors; CompositeTracker can fan out to several.
 */
interface EventTracker {
    fun trackEvent(analyticEvent: AnalyticEvent)
    fun trackError(errorEvent: AnalyticErrorEvent)
}
