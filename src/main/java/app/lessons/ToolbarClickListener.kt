/*
 * Handles taps on the lesson toolbar, with the constructor's action number picking the button. 0
 * goes back through the activity, 1 reloads the WebView without cache, and any other number
 * toggles whether the current lesson is done. The toggle keeps done lesson ids in the DONE_LESSONS
 * string set in ServiceLocator.prefs, then flips doneLiveData on the fragment's view model.
 */
package app.lessons

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.locator.ServiceLocator
import com.drawanimestepbystep.animerisovatshagzashagom.R

class ToolbarClickListener(
    private val fragment: LessonContentFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // back button
            0 -> fragment.also {
                it.activity?.onBackPressed()
            }
            // refresh button: reload bypassing the cache
            1 -> fragment.also {
                // The cache mode changes before reload, so the page comes from the network and not
                // from the cache-first mode set when the lesson loaded.
                with(it.requireView()) {
                    findViewById<WebView>(R.id.web_view).also { web_view ->
                        web_view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                    findViewById<WebView>(R.id.web_view).also { web_view ->
                        web_view.reload()
                    }
                }
            }
            // done button: toggles the lesson's done state
            else -> {
                val viewModel = fragment.viewModel
                viewModel.apply {
                    // Nothing happens unless both the lesson and its done value are known.
                    lessonLiveData.value?.let { lesson ->
                        doneLiveData.value?.let { done ->

                            val doneLessons = (ServiceLocator.prefs.getStringSet(
                                "DONE_LESSONS",
                                setOf<String>()
                            ) ?: setOf<String>()).toMutableSet()

                            // The stored set is copied into a new mutable set because a set
                            // returned by getStringSet must not be modified. A lesson already done
                            // is removed and an undone one is added, so toggling an undone lesson
                            // "a" turns {} into {"a"}.
                            if (done) {
                                doneLessons.remove(lesson.id)
                            } else {
                                doneLessons.add(lesson.id)
                            }
                            ServiceLocator.prefs.edit()
                                .putStringSet("DONE_LESSONS", doneLessons)
                                .apply()

                            // Analytics fire only when a lesson becomes done, not when it is
                            // unmarked, and the event is skipped if EventHolder.shared is null.
                            if (!done) {
                                EventHolder.shared?.trackEvent(
                                    AnalyticEvent(
                                        "lesson_done",
                                        mapOf("lesson_id" to lesson.id)
                                    )
                                )
                            }

                            doneLiveData.value = !done
                        }
                    }
                }
            }
        }
    }

}
