package remotecache

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Used for executing background operations such as retrying data loads
 */
object BackgroundExecutor {
    /**
     * Two threads shared by every retry scheduled from LoadDataTask.
     */
    val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(2)
}
