/*
 * Holds one GsonSerializer that JsonLoader uses to parse responses.
 */
package remotecache

import app.json.GsonSerializer
import serverresponse.ServerResponse

class CacheHolder<T : ServerResponse<*>> {
    val serializer = GsonSerializer()
}
