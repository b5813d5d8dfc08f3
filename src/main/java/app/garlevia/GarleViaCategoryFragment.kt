package app.garlevia

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ads.AdShowGate
import app.analytics2.AnalyticEvent
import app.analytics2.EventHolder
import app.concurrency.ViewModelFactory
import app.garlevia.ui.GarleViaFragment
import app.list.BaseListFragment
import app.list.BaseViewHolder
import app.ui.replaceFragment
import garlevia.GarleViaCategory
import ui.mainmenu.ItemDiffCallback

class GarleViaCategoryFragment(
    private val featureUrl: String
) : BaseListFragment<GarleViaCategory>(ItemDiffCallback<GarleViaCategory>()) {

    /**
     * The factory lambda captures featureUrl and runs only when this fragment has no ViewModel
     * yet.
     */
    private val viewModel: GarleViaViewModel by viewModels { ViewModelFactory { GarleViaViewModel(featureUrl) } }

    override fun onViewReady(view: View) {
        // With viewLifecycleOwner these observers go away with the view, so recreating the view
        // adds no duplicates.
        viewModel.content.observe(viewLifecycleOwner, ViewModelObserver(this, 0))
        viewModel.loading.observe(viewLifecycleOwner, ViewModelObserver(this, 1))
        viewModel.error.observe(viewLifecycleOwner, ViewModelObserver(this, 2))
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<GarleViaCategory> {
        return GarleViaCategoryViewHolder(parent)
    }

    override fun onDestroyView() {
        super<BaseListFragment>.onDestroyView()
    }

    override fun onItemClicked(position: Int, item: GarleViaCategory) {
        AdShowGate.showIfDue(this)
        AnalyticEvent(
            name = "CLICK",
            params = mapOf("draw_steps_category_name" to item.name.toString())
        ).let { event ->
            // the event is dropped while no sender is set
            EventHolder.shared?.trackEvent(event)
        }
        // Passes the clicked position, not an item id, so the steps screen relies on list order.
        replaceFragment(GarleViaFragment(featureUrl, position))
    }
}
