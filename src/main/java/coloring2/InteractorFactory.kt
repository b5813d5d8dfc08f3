package coloring2

class InteractorFactory(private val fragment: ColoringFragment) : () -> ColoringInteractor {
    /**
     * Passes the fragment's featureUrl, which the view model uses for its one fetch.
     */
    override fun invoke(): ColoringInteractor = ColoringInteractor(fragment.featureUrl)
}
