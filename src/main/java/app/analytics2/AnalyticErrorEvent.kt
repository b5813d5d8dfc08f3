package app.analytics2

/**
 * Either field may be null; nothing here requires a name or throwable.
 */
data class AnalyticErrorEvent(
    val name: String?,
    val throwable: Throwable?
)
