/*
 * A Glide RequestListener that passes each successful load to a callback as a ReadyResult and
 * leaves Glide's normal handling in place.
 */
package images

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ReadyListener<T>(private val callback: (ReadyResult<T>) -> Unit): RequestListener<T> {
    /**
     * Returning false lets Glide go on with its own failure handling.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: T?,
        model: Any?,
        target: Target<T>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        callback(ReadyResult(resource, model, target))

        // Returning false lets Glide still deliver the resource to the target after the callback.
        return false
    }
}
