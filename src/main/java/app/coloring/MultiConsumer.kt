/*
 * Routes an Rx emission by its integer id: id 0 lays out coloring pieces on a ColoringView using
 * the stored bitmap, and any other id stores the emitted value in a CachedResponseRepository's
 * cache under the stored URL.
 */
package app.coloring

import android.graphics.Bitmap
import app.response.CachedResponseRepository
import com.template.colordrawingfeature.presentation.view.coloring.ColoringView
import io.reactivex.functions.Consumer
import kotlin.Triple
import app.coloring.model.ColoringViewState
import app.imagemap.ImageMap

class MultiConsumer<T>(private val receiver: Any, private val args: Any?, private val id: Int) : Consumer<T> {

    override fun accept(t: T) {
        when (id) {
            STATE_SUBJECT_ID -> {
                val view = receiver as ColoringView
                val bitmap = args as Bitmap
                // Only the Triple class is checked at runtime; its type arguments are unchecked
                // until the values are used.
                val pair = t as Triple<ImageMap, Bitmap, ColoringViewState?>
                view.addPiecesToLayout(bitmap, pair)
            }
            else -> {
                val url = args as String
                val repository = receiver as CachedResponseRepository<*, Any>
                repository.cache[url] = t as Any
            }
        }
    }

    companion object {
        const val STATE_SUBJECT_ID = 0
    }
}
