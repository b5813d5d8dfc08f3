/*
 * Selects the picture at itemIndex inside category groupIndex and pairs it with the first palette.
 * An index out of range or an empty palette list throws, and map turns that into a stream error.
 */
package coloring

import app.model.coloring.ColoringData
import app.model.coloring.ColoringPictureData
import app.model.coloring.PaletteData

class PairMapper constructor(
    private val groupIndex: Int,
    private val itemIndex: Int
) : io.reactivex.functions.Function<ColoringData, Pair<ColoringPictureData, PaletteData>> {

    @kotlin.jvm.Throws(Exception::class)
    override fun apply(input: ColoringData): Pair<ColoringPictureData, PaletteData> {
        return Pair(
            input.categories[groupIndex].pictures[itemIndex],
            input.palettes.first()
        )
    }
}
