/*
 * Named analytics event with an optional parameter map; toString prints the name and then the map.
 */
package app.analytics

data class AnalyticEvent(
    val name: String,
    val params: Map<String, Any?>?
) {
    override fun toString(): String = "$name $params"
}
