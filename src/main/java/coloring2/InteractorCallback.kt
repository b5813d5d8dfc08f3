package coloring2

import coloring3.ColoringData
import io.reactivex.functions.Consumer

// kind 0: error while loading (posted from any thread), 1: loaded data, else: final error
class InteractorCallback(private val owner: ColoringInteractor, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Runs via doOnError before each retry, so failed attempts are reported while
                // loading continues.
                val error = value as Throwable
                val seen = HashSet<Throwable>()
                owner.errors.postValue(
                    if (!seen.contains(error)) {
                        seen.add(error)
                        error
                    } else {
                        null
                    }
                )
            }
            // Setting value directly requires the main thread, unlike postValue above.
            1 -> owner.result.value = value as ColoringData
            else -> owner.errors.value = value as Throwable
        }
    }
}
