/*
 * Supplies a PaletteViewModel built from the fragment's featureUrl, which is read each time invoke
 * runs.
 */
package palette

class FeatureViewModelFactory(
    private val paletteFragment: PaletteFragment,
) : Function0<PaletteViewModel> {

    override fun invoke(): PaletteViewModel {
        return PaletteViewModel(paletteFragment.featureUrl)
    }
}
