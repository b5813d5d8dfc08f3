/*
 * Routes the two outcomes of a coloring fetch into a PaletteViewModel. Kind 0 casts the value to
 * ColoringData and publishes its palettes; any other kind publishes the value as a Throwable on
 * errors.
 */
package palette

import app.model.coloring.ColoringData
import io.reactivex.functions.Consumer

class FeatureResultHandler(
    private val viewModel: PaletteViewModel,
    private val resultKind: Int,
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (resultKind) {
            0 -> {
                val data = value as ColoringData
                viewModel.palettes.value = data.palettes
            }
            else -> {
                val t = value as Throwable
                viewModel.errors.value = t
            }
        }
    }
}
