package app.coloring.categories

import app.model.coloring.ColoringData
import io.reactivex.functions.Consumer

// kind 0: error while loading (posted from any thread), 1: loaded data, else: final error
class CategoriesCallback(private val owner: CategoriesViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Runs via doOnError before each retry, so failed attempts are reported while
                // loading continues.
                owner.errors.postValue(value as Throwable)
            }
            // Setting value directly requires the main thread, unlike postValue above.
            1 -> owner.result.value = value as ColoringData
            else -> owner.errors.value = value as Throwable
        }
    }
}
