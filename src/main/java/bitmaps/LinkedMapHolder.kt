/*
 * Wraps an insertion-ordered map with untyped keys and values.
 */
package bitmaps

class LinkedMapHolder {
    val entries: LinkedHashMap<Any, Any> = linkedMapOf()
}
