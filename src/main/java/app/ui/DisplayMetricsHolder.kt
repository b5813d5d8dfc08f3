/*
 * Keeps one DisplayMetrics instance shared across the whole process.
 */
package app.ui

import android.util.DisplayMetrics

internal object DisplayMetricsHolder {
    val displayMetrics = DisplayMetrics()
}
