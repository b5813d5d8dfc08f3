/*
 * Fans each event and error out to every tracker in the mutable trackers list, in list order; an
 * empty list makes both calls do nothing.
 */
package app.tracking

import app.analytics.AnalyticErrorEvent
import app.analytics.AnalyticEvent

class CompositeTracker : EventTracker {


    val trackers = mutableListOf<EventTracker>()


    override fun trackError(errorEvent: AnalyticErrorEvent) {
        trackers.forEach { it.trackError(errorEvent) }
    }

    override fun trackEvent(analyticEvent: AnalyticEvent) {
        trackers.forEach { it.trackEvent(analyticEvent) }
    }

}
