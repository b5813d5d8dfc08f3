/*
 * Pairs Resources with an insertion-ordered map with untyped keys and values.
 */
package bitmaps

import android.content.res.Resources

class ResourceCache(val resources : Resources) {
    val cache: LinkedHashMap<Any, Any> = linkedMapOf()
}
