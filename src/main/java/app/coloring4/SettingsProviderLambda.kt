package app.coloring4

import coloring.ColoringViewModel

internal class SettingsProviderLambda(private val owner: ColoringFragment) : () -> ColoringViewModel {

    /**
     * Builds a new view model from the fragment's current fields on every call.
     */
    override fun invoke(): ColoringViewModel {
        return ColoringViewModel(
            featureUrl = owner.featureUrl,
            paletteColumns = owner.paletteColumns,
            paletteRows = owner.paletteRows
        )
    }
}
