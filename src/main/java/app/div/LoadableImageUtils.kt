/*
 * Both checks ignore the image and always return false, so callers never see a loading or failed
 * state.
 */
package app.div

import com.yandex.div.core.view2.divs.widgets.LoadableImage

object LoadableImageUtils {
    @JvmStatic
    fun isLoading(@Suppress("UNUSED_PARAMETER") image: LoadableImage): Boolean {
        return false
    }

    @JvmStatic
    fun isFailed(@Suppress("UNUSED_PARAMETER") image: LoadableImage): Boolean {
        return false
    }
}
