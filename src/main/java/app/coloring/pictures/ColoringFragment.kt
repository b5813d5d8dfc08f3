/*
 * Lists the pictures of one category and opens the chosen one for coloring. The view model's
 * feature data and error events are observed through FragmentObserver codes 0 and 1. A tap may
 * show an interstitial, sends a click event with the picture id, and then replaces this screen
 * with the coloring page.
 */
package app.coloring.pictures

import ads.AdShowGate
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.concurrency.ViewModelFactory
import app.list.BaseListFragment
import app.list.BaseViewHolder
import ui.mainmenu.ItemDiffCallback
import app.ui.replaceFragment
import app.model.coloring.ColoringPictureData
import app.coloring.page.ColoringFragment as ColoringPictureFragment

class ColoringFragment(private val featureUrl: String, val categoryIndex: Int) : BaseListFragment<ColoringPictureData>(ItemDiffCallback<ColoringPictureData>(), ColoringDefaults.listSettings) {
    /**
     * Built from featureUrl alone; categoryIndex is not passed to the view model.
     */
    private val viewModel: ColoringViewModel by viewModels { ViewModelFactory { ColoringViewModel(featureUrl) } }

    override fun onViewReady(view: View) {
        viewModel.featureData.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        viewModel.errorEvents.observe(viewLifecycleOwner, FragmentObserver(this, 1))
    }

    override fun onItemClicked(position: Int, item: ColoringPictureData) {
        AdShowGate.showIfDue(this)
        val event = AnalyticEvent("CLICK", mapOf("coloring_picture_id" to item.id))
        EventHolder.shared?.trackEvent(event)
        // position is passed as the picture's index within the category at categoryIndex.
        replaceFragment(ColoringPictureFragment(featureUrl, categoryIndex, position))
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<ColoringPictureData> = PictureViewHolder(parent)
}
