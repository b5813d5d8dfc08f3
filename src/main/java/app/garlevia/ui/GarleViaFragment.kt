package app.garlevia.ui

import android.view.View

import androidx.fragment.app.Fragment

import app.locator.ServiceLocator

import app.pooling.IoMainSingleTransformer

import app.rating.LayoutPagerFragment

import app.state.SharedState

import app.ui.tutorial.TutorialFragment

import app.ui.addDisposable

import coloring.StepFunction

class GarleViaFragment(val featureUrl: String, val stepIndex: Int) : LayoutPagerFragment() {

    var viewCache3: MutableMap<Int, View?> = mutableMapOf()

    override fun onViewReady(view: View) {
        disposables.addDisposable(ServiceLocator.drawStepsRepository.fetch(featureUrl, false)
            .map(StepFunction.FEATURE_NAMES)
            .compose(IoMainSingleTransformer)
            .subscribe(GarleViaCallback(this, 0),
                GarleViaCallback(this, 1)))

        // The toolbar keeps its title unless a cached short title exists.
        val title = SharedState.currentMenuItem?.shortTitle
        if (title != null) getToolbar()?.title = title.toString()
    }

    override fun clearCache() {
        viewCache3.clear()
    }

    override fun findCachedView(itemId: Int): View? {
        return viewCache3.getOrPut(itemId) {
            // A miss returns null from findCachedView before anything is stored, so the next call
            // searches the view again.
            view?.findViewById(itemId) ?: return null
        }
    }

    override fun createPage(position: Int): Fragment {
        return TutorialFragment(featureUrl, position)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cached views belong to the destroyed hierarchy, so they are dropped with it.
        clearCache()
    }
}
