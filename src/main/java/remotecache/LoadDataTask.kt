package remotecache

import java.io.IOException
import java.util.concurrent.TimeUnit
import serverresponse.ServerResponse

/**
 * Fetches the data at [url], retrying after five seconds on I/O errors
 */
class LoadDataTask(
        val url: String,
        val jsonLoader: JsonLoader<ServerResponse<*>>
) : Runnable {
    override fun run() {
        try {
            "loadDataForFuture, url = ${url}"
            jsonLoader.fetch(url)
        } catch (e: IOException) {
            // Retries itself every five seconds with no limit. The loading flag stays set until
            // the fetch succeeds or fails with a non-I/O error.
            BackgroundExecutor.scheduler.schedule(this, 5, TimeUnit.SECONDS)
            return
        } catch (e: Throwable) {
            "loadDataForFuture, error! ${e.message}"

            // Other errors are not retried, but the load is still marked finished.
            e.printStackTrace()
        }

        // Future is complete
        jsonLoader.isLoadingMap.put(url, false)
    }
}
