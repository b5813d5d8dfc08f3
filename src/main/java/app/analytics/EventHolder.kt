/*
 * Process-wide mutable slot for an EventTracker, null until something assigns it.
 */
package app.analytics

import app.tracking.EventTracker

object EventHolder {
    var shared: EventTracker? = null
}
