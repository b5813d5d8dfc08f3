/*
 * Holds a main-thread handler and two caches shared by coloring work, and empties both caches when
 * the system reports low memory.
 */
package app.coloring

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import bitmaps.LinkedMapHolder
import bitmaps.ResourceCache

class ColoringMemoryManager(
        val context: Context
) : ComponentCallbacks {
  /**
   * Lets background work such as ColorRegionTask post actions onto the main thread.
   */
  val handler = Handler(Looper.getMainLooper())
  val resourceCache = ResourceCache(context.resources)
  val colorCache = LinkedMapHolder()

  override fun onConfigurationChanged(newConfig: Configuration) = Unit

  override fun onLowMemory() {
    colorCache.entries.clear()
    resourceCache.cache.clear()
  }
}
