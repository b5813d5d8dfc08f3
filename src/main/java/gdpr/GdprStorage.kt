/*
 * Keeps one GdprData value in a disc cache under the files directory, with a single fixed key for
 * both writes and reads.
 */
package gdpr

import app.cache.SimpleDiscCache
import app.data.DataHolder
import app.gdpr.GdprData

class GdprStorage(filesDir: String) : DataHolder {

  private val store = SimpleDiscCache(filesDir, GdprData::class)

  override fun updateData(value: GdprData) {
    store.put("GDPR_DATA", value)
  }

  override val data get() = store.get("GDPR_DATA")
}
