/*
 * Bundles the loaded resource, its model and its target for ReadyListener's callback.
 */
package images

import com.bumptech.glide.request.target.Target

class ReadyResult<T>(val resource: T?, val model: Any?, val target: Target<T>?) {}
