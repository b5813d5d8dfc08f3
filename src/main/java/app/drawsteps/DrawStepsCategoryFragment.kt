/*
 * Lists the draw-steps categories of one feature URL and opens the tapped one. The view model's
 * content, loading and error are observed through ViewModelObserver codes 0 to 2. A tap may show
 * an interstitial and sends a click event with the category name. It then replaces this screen
 * with DrawStepsFragment at the tapped position.
 */
package app.drawsteps

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ads.AdShowGate
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.concurrency.ViewModelFactory
import app.drawsteps.ui.DrawStepsFragment
import app.list.BaseListFragment
import app.list.BaseViewHolder
import app.ui.replaceFragment
import app.model.drawsteps.DrawStepsCategory
import ui.mainmenu.ItemDiffCallback

class DrawStepsCategoryFragment(
    private val featureUrl: String
) : BaseListFragment<DrawStepsCategory>(ItemDiffCallback<DrawStepsCategory>()) {

    private val viewModel: DrawStepsViewModel by viewModels { ViewModelFactory { DrawStepsViewModel(featureUrl) } }

    override fun onViewReady(view: View) {
        viewModel.content.observe(viewLifecycleOwner, ViewModelObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, ViewModelObserver(this, 1))
        viewModel.error.observe(viewLifecycleOwner, ViewModelObserver(this, 2))
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<DrawStepsCategory> {
        return DrawStepsCategoryViewHolder(parent)
    }

    override fun onItemClicked(position: Int, item: DrawStepsCategory) {
        AdShowGate.showIfDue(this)
        AnalyticEvent(
            name = "CLICK",
            params = mapOf("draw_steps_category_name" to item.name.toString())
        ).let { event ->
            // the event is dropped while no sender is set
            EventHolder.shared?.trackEvent(event)
        }
        // The list position becomes the step pager's start index.
        replaceFragment(DrawStepsFragment(featureUrl, position))
    }
}
