/*
 * Serves as both subscribe callbacks of ColoringViewModel. Kind 0 splits LoadFunction's Triple
 * into pictureData and palette, and any other kind posts the Throwable to errors. Both write
 * through setValue, which LiveData allows only on the main thread.
 */
package coloring

import app.coloring.model.ColoringViewState
import app.model.coloring.ColoringPictureData
import app.model.coloring.PaletteData

class StateConsumer constructor(
    private val viewModel: ColoringViewModel,
    private val kind: Int
) : io.reactivex.functions.Consumer<kotlin.Any> {

    @kotlin.jvm.Throws(Exception::class)
    override fun accept(value: Any) {
        when (kind) {
            // pictureData is set before palette, so its observers run while palette still holds
            // the earlier value.
            0 -> run { viewModel.pictureData.value = PictureData(coloringPictureData = (value as kotlin.Triple<ColoringPictureData, PaletteData, ColoringViewState?>).component1(), state = value.component3()) ; viewModel.palette.value = value.component2() ; return@accept }
            else -> run { viewModel.errors.value = value as kotlin.Throwable; return@accept }
        }
    }
}
