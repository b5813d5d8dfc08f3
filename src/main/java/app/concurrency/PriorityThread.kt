/*
 * Declares a thread whose body runs a RunnableAction built from BackgroundTask.COUNTRY_CODE_FETCH
 * and 14.
 */
package app.concurrency

import analytics.tasks.BackgroundTask
import app.ui.RunnableAction

class PriorityThread() : Thread(RunnableAction(BackgroundTask.COUNTRY_CODE_FETCH, 14)) {

    companion object {
        const val defaultFlags = 0
    }
}
