/*
 * Pages through the step titles fetched for a feature URL, one TutorialFragment per page. The
 * fetch maps the response to titles and runs through IoMainSingleTransformer. DrawStepsCallback
 * then either sets up the pager at stepIndex or reports the error. The subscription is added to
 * the fragment's disposables. The toolbar shows the current menu item's short title.
 */
package app.drawsteps.ui

import android.view.View

import androidx.fragment.app.Fragment

import app.locator.ServiceLocator

import app.pooling.IoMainSingleTransformer

import app.rating.LayoutPagerFragment

import app.state.SharedState

import app.ui.tutorial.TutorialFragment

import app.ui.addDisposable

import coloring.StepFunction

class DrawStepsFragment(val featureUrl: String, val stepIndex: Int) : LayoutPagerFragment() {

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun onViewReady(view: View) {
        disposables.addDisposable(ServiceLocator.drawStepsRepository.fetch(featureUrl, false)
            .map(StepFunction.DRAW_STEPS_CATEGORY_NAMES)
            .compose(IoMainSingleTransformer)
            .subscribe(DrawStepsCallback(this, 0),
                DrawStepsCallback(this, 1)))

        val title = SharedState.currentMenuItem?.shortTitle
        if (title != null) getToolbar()?.title = title.toString()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun findCachedView(itemId: Int): View? {
        return viewCache.getOrPut(itemId) {
            // The non-local return skips getOrPut's insert, so a missing view is never cached as
            // null.
            view?.findViewById(itemId) ?: return null
        }
    }

    override fun createPage(position: Int): Fragment {
        return TutorialFragment(featureUrl, position)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearCache()
    }
}
