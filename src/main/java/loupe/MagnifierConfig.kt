package loupe

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build

object MagnifierConfig {
  // Largest side of the scratch bitmap, by API level
  val maxBitmapSize: Int = when {
    Build.VERSION.SDK_INT < 23 -> 128
    Build.VERSION.SDK_INT < 26 -> 256
    else -> 512
  }

  /**
   * SRC_IN keeps drawn pixels only where the scratch bitmap already has content.
   */
  val clearPaint = Paint().apply {
    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
  }
}
