/*
 * Shared color constants; grayColor is an opaque ARGB int from a hex string.
 */
package bitmaps

import android.graphics.Color

object ColorPalette {
    val grayColor = Color.parseColor("#444444")
}
