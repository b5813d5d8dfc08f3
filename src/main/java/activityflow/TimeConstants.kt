/*
 * Holds shared time conversion values; MILLIS_PER_SECOND is 1000.
 */
package activityflow

import java.util.concurrent.TimeUnit

object TimeConstants {
    /**
     * Millis per second
     */
    val MILLIS_PER_SECOND = TimeUnit.SECONDS.toMillis(1)
}
