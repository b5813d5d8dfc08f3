/*
 * Builds the coloring view model from the fragment's URL and its category and picture indexes,
 * which are read when the view model is first created.
 */
package app.coloring.page

import coloring.ColoringViewModel

internal class ColoringViewModelFactory(private val owner: ColoringFragment) : () -> ColoringViewModel {

    override fun invoke(): ColoringViewModel {
        return ColoringViewModel(
            url = owner.featureUrl,
            groupIndex = owner.categoryIndex,
            itemIndex = owner.pictureIndex
        )
    }
}
