/*
 * Holds an optional event name and an optional throwable, both nullable.
 */
package app.analytics

data class AnalyticErrorEvent(
    val name: String?,
    val throwable: Throwable?
)
