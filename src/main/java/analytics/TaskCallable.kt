/*
 * Returns the current country as a CountryLocation, preferring the code cached under "countryCode"
 * in LocationService.timeoutCache and calling LocationService.fetchCountryCode only when nothing
 * is cached. A stale cached code is still returned, and a PriorityThread is started alongside.
 */
package analytics

import app.concurrency.PriorityThread
import app.location.CountryLocation
import app.location.LocationService

import java.util.concurrent.Callable

class TaskCallable(val mode: Int) : Callable<Any?> {
    override fun call(): Any? {
        // Every mode takes this branch, so the 1 in countryCodeTask has no effect.
        return when (mode) {
            else -> {
                val country = LocationService.timeoutCache.get("countryCode") as String?
                if (country != null) {
                    // Refresh the cached country code in the background once it is older than an hour
                    if (LocationService.timeoutCache.isExpired("countryCode", 3_600_000L)) {
                        PriorityThread().start()
                    }
                    CountryLocation(country)
                } else {
                    CountryLocation(LocationService.fetchCountryCode())
                }
            }
        }
    }

    companion object {
        @JvmField
        val countryCodeTask = TaskCallable(1)
    }
}
