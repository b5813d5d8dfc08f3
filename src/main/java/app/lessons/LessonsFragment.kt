/*
 * Lists the lessons of one feature URL and opens a lesson when its row is clicked. A view model
 * built with the same URL feeds three LiveData streams, and ObserverAdapter routes them to the
 * list, the loading state and the error display under the view lifecycle. Lessons reload on each
 * resume. A click calls AdShowGate.showIfDue, sends a CLICK event with the lesson id, then
 * replaces this fragment with that lesson's content.
 */
package app.lessons

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ads.AdShowGate
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.concurrency.ViewModelFactory
import app.list.BaseListFragment
import app.list.BaseViewHolder
import app.lessons.LessonContentFragment
import app.logging.Logger
import app.ui.replaceFragment

class LessonsFragment(
    private val featureUrl: String
): BaseListFragment<LessonItemViewData>(LessonDiffs.lessonDiffCallback) {

    override fun clearCache() {
        viewCache.clear()
    }

    override fun findCachedView(id: Int): View? {
        // On a miss, looks the view up and caches it; returns null without caching when there is
        // no view or no such id.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }
    private val viewCache = mutableMapOf<Int, View>()

    private val viewModel: LessonsViewModel by viewModels {
        ViewModelFactory { LessonsViewModel(featureUrl) }
    }

    override fun onViewReady(view: View) {

        viewModel.lessonsLiveData.observe(viewLifecycleOwner, ObserverAdapter(this, 0))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ObserverAdapter(this, 1))
        viewModel.errorLiveData.observe(viewLifecycleOwner, ObserverAdapter(this, 2))
    }

    override fun onItemClicked(position: Int, item: LessonItemViewData) {
        AdShowGate.showIfDue(this)
        val event = AnalyticEvent(
            "CLICK",
            mapOf("lesson_id" to item.buttonData.id)
        )
        Logger.log("AnalyticGateway Sending event: ", event, "text")
        EventHolder.shared?.trackEvent(event)
        replaceFragment(LessonContentFragment(featureUrl, item.buttonData.id))
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadLessons()
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<LessonItemViewData> {
        return LessonViewHolder(parent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so the cache is dropped with it.
        clearCache()
    }
}
