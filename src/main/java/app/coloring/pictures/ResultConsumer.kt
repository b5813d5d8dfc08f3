/*
 * Rx consumer that writes into the view model: kind 0 sets the loaded feature data, and any other
 * kind sets the error event.
 */
package app.coloring.pictures

import app.model.coloring.ColoringData

class ResultConsumer(private val owner: ColoringViewModel, private val kind: Int) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(v: Any?) {
        when (kind) {
            0 -> owner.featureData.value = v as ColoringData?
            else -> owner.errorEvents.value = v as Throwable?
        }
    }
}
