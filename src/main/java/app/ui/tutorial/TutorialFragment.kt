/*
 * Grid screen listing one category's tutorials, loaded by a view model built from the feature URL
 * and category index. Three observers route selection, the loaded category and errors. Tapping a
 * tile posts its position as the selection and logs a click. A screen-view event is sent one
 * second after the category is visible, and pausing cancels a pending one.
 */
package app.ui.tutorial

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.concurrency.ViewModelFactory
import app.list.BaseListFragment
import app.model.drawsteps.DrawStepsTutorial

class TutorialFragment(val featureUrl: String, val index: Int) :
    BaseListFragment<DrawStepsTutorial>(
        diffUtilCallback = TutorialConstants.tutorialList,
        settings = TutorialConstants.layoutSpec
    ) {
    private val viewModel: TutorialViewModel by viewModels {
        ViewModelFactory { TutorialViewModel(featureUrl, index) }
    }

    override fun onViewReady(view: View) {
        // The second argument chooses how each observer casts and handles its value.
        viewModel.selectedIndex.observe(viewLifecycleOwner, TutorialObserver(this, 0))
        viewModel.category.observe(viewLifecycleOwner, TutorialObserver(this, 1))
        viewModel.errorEvents.observe(viewLifecycleOwner, TutorialObserver(this, 2))
    }

    override fun onItemClicked(index: Int, itemData: DrawStepsTutorial) {
        with(viewModel) {
            val list = category.value?.tutorials ?: return
            val tutorial = list[index] ?: return
            selectedIndex.postValue(index)

            val event = AnalyticEvent("CLICK", mapOf("MainScreenTutorialClick" to tutorial.id))
            EventHolder.shared?.trackEvent(event)
        }
    }

    private val reportHandler = Handler()

    fun scheduleScreenViewReport() {
        val category = viewModel.category.value
        // Called both on resume and when the category arrives, so whichever happens last schedules
        // the report.
        if (!isResumed || category == null) {
            return
        }

        // Clearing first keeps at most one report pending.
        reportHandler.removeCallbacksAndMessages(null)
        // Reports the screen view once the category has stayed visible for a second
        reportHandler.postDelayed({
            val event = AnalyticEvent("SHOW", mapOf("SCREEN" to category.name.getFallback()))
            EventHolder.shared?.trackEvent(event)
        }, 1000L)
    }

    override fun onPause() {
        super.onPause()
        reportHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        scheduleScreenViewReport()
    }

    override fun createViewHolder(parent: ViewGroup) = TutorialViewHolder(parent)
}
