/*
 * Lists the coloring categories of one feature URL. The view model lives in the fragment's own
 * store and is built with that URL. Its result, loading and error data are observed for the view's
 * lifetime through ColoringObserver kinds 0, 1 and 2. A tap may show an interstitial through
 * AdShowGate, then logs and sends a click event with the category name, then replaces this screen
 * with the feature page at that position. Views found by id are cached until the view is
 * destroyed.
 */
package app.coloring.categories

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import ads.AdShowGate
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.concurrency.ViewModelFactory
import app.feature.FeatureFragment
import app.list.BaseListFragment
import app.list.BaseViewHolder
import app.ui.replaceFragment
import app.model.coloring.ColoringCategoryData
import app.logging.Logger
import ui.mainmenu.ItemDiffCallback

class ColoringFragment(val featureUrl: String) : BaseListFragment<ColoringCategoryData>(ItemDiffCallback()) {

    private val viewModelLazy: Lazy<CategoriesViewModel> = createViewModelLazy(
        viewModelClass = CategoriesViewModel::class,
        storeProducer = { this.viewModelStore },
        factoryProducer = { ViewModelFactory(CategoriesViewModelFactory(this)) }
    )

    private val viewModel: CategoriesViewModel
        get() = viewModelLazy.value

    private val viewCache = mutableMapOf<Int, View>()

    override fun onViewReady(view: View) {
        viewModel.result.observe(viewLifecycleOwner, ColoringObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, ColoringObserver(this, 1))
        viewModel.errors.observe(viewLifecycleOwner, ColoringObserver(this, 2))
    }

    override fun onItemClicked(position: Int, item: ColoringCategoryData) {
        AdShowGate.showIfDue(this)
        val event = AnalyticEvent(
            "CLICK", mapOf(
                "coloring_category_name" to item.name.toString()
            )
        )
        Logger.log("AnalyticGateway Sending event: ", event, "text")
        EventHolder.shared?.trackEvent(event)
        this@ColoringFragment.replaceFragment(
            FeatureFragment(featureUrl, position)
        )
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * The argument is used as a view id. Only hits are cached; a missing view returns null without
     * being stored, so it is looked up again next time.
     */
    override fun findCachedView(position: Int): View? {
        var cached = viewCache[position]
        if (cached == null) {
            cached = view?.findViewById(position) ?: return null
            viewCache[position] = cached
        }
        return cached
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<ColoringCategoryData> {
        return CategoryViewHolder(parent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views so none outlive the destroyed view hierarchy.
        clearCache()
    }
}
