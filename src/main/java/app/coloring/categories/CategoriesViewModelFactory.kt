/*
 * Builds the categories view model from the fragment's feature URL when it is first needed.
 */
package app.coloring.categories

class CategoriesViewModelFactory(private val fragment: ColoringFragment) : () -> CategoriesViewModel {
    override fun invoke(): CategoriesViewModel = CategoriesViewModel(fragment.featureUrl)
}
