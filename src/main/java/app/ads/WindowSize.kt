package app.ads

import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * The window's width in pixels, for sizing the adaptive banner.
 */
val WindowManager.screenWidth: Float
    get() = DisplayMetrics().also { defaultDisplay.getMetrics(it) }.widthPixels.toFloat()
