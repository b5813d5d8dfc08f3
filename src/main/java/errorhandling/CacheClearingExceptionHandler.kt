/*
 * Uncaught-exception handler that recursively deletes the application's cache directory, ignoring
 * any failure, and then passes the exception to the wrapped default handler.
 */
package errorhandling

import android.app.Application

class CacheClearingExceptionHandler(
    private val application: Application,
    private val defaultExceptionHandler: Thread.UncaughtExceptionHandler,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            val cacheDir = application.cacheDir
            cacheDir.deleteRecursively()
        } catch (ignored: Throwable) {
            // ошибки очистки кэша игнорируются
        }
        // Delegation comes last so the cleanup runs before the default handler, which may end the
        // process.
        defaultExceptionHandler.uncaughtException(t, e)
    }
}
