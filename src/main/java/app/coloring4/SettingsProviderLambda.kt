package app.coloring4

import coloring.ColoringViewModel

internal class SettingsProviderLambda(private val owner: ColoringFragment) : () -> ColoringViewModel {

    /**
     * Builds a new view model from the fragment's current fields on every call.
     */
    override fun invoke(): ColoringViewModel {
        return ColoringViewModel(
            url = owner.featureUrl,
            groupIndex = owner.paletteColumns,
            itemIndex = owner.paletteRows
        )
    }
}
