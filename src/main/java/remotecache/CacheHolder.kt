package remotecache

import app.parser.JsonParser
import serverresponse.ServerResponse

/**
 * Holds the parser that JsonLoader reads responses with.
 */
class CacheHolder<T : ServerResponse<*>> {
    val cache = JsonParser(1)
}
