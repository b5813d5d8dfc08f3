/*
 * Runs a no-argument block in the way its kind selects. Kind 0 runs it and logs any Exception
 * instead of propagating it, kind 1 runs it directly, and other kinds pass it to static helpers.
 */
package app.ui

import android.util.Log

import com.yandex.div.core.utils.UiThreadHandler
import com.yandex.div.histogram.DefaultTaskExecutor

// Runs [block] in the way selected by [kind].
internal class HandlerTask(
    private val block: () -> Unit,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> try {
                block.invoke()
            } catch (e: Exception) {
                Log.e("HANDLER_EXTENSIONS", "catched exception, message: ${e.message}")
            }

            1 -> block.invoke()
            2 -> UiThreadHandler.a(block)
            3 -> DefaultTaskExecutor.a(block)
            else -> com.yandex.div.util.UiThreadHandler.a(block)
        }
    }

}
