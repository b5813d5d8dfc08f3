package app.logging

import android.util.Log

/**
 * Debug log of the app's analytics traffic.
 */
object Logger {

    fun log(message: String, value: Any?, tag: String) {
        Log.d(tag, message + value)
    }
}
