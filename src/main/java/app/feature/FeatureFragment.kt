/*
 * Shows one feature URL as a pager. When its view is ready, it fetches that URL from the coloring
 * repository and maps the response to category names. ConsumerAction then builds the pages or
 * reports the error. Each page is a ColoringFragment for the same URL and page index.
 */
package app.feature

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import coloring.StepFunction
import app.coloring.pictures.ColoringFragment
import app.locator.ServiceLocator
import app.menu.MainMenuItem
import app.pooling.IoMainSingleTransformer
import app.rating.LayoutPagerFragment
import app.response.CachedResponseRepository
import app.state.SharedState
import app.ui.addDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FeatureFragment(url: String, index: Int) : LayoutPagerFragment() {

    var viewCache: LinkedHashMap<Int, View> = LinkedHashMap<Int, View>()

    val featureUrl: String = url
    val tabIndex: Int = index

    override fun onViewReady(view: View) {
        var compositeDisposable: CompositeDisposable = disposables
        var url = featureUrl
        var repository: CachedResponseRepository<*, *>? = ServiceLocator.coloringRepository
        if (repository != null) {
            var disposable: Disposable = repository.fetch(url, false).map(StepFunction.COLORING_CATEGORY_NAMES).compose(IoMainSingleTransformer).subscribe(ConsumerAction(this, 0), ConsumerAction(this, 1))
            compositeDisposable.addDisposable(disposable)
            // The toolbar title comes from the shared current menu item's short title; if either
            // is missing, or there is no toolbar, the title is left unchanged.
            var menuItem: MainMenuItem? = SharedState.currentMenuItem
            var s: String? = null
            if (menuItem != null) {
                var title = menuItem.shortTitle
                if (title != null) {
                    s = title.toString()
                }
            }
            if (s != null) {
                var toolbar: Toolbar? = getToolbar()
                if (toolbar != null) {
                    toolbar.setTitle(s)
                }
            }
        } else {
            // A missing repository ends setup with this exception before any fetch or title
            // change.
            throw UninitializedPropertyAccessException("lateinit property coloringRepository has not been initialized")
        }
    }

    override fun createPage(index: Int): Fragment {
        return ColoringFragment(featureUrl, index)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed layout, so they are dropped.
        clearCache()
    }

    override fun findCachedView(id: Int): View? {
        var cache = viewCache
        var result = cache.get(id)
        // On a miss the id is looked up in the current view; only a found view is cached, so ids
        // that are not found are searched again on each call.
        if (result == null) {
            val currentView = getView()
            if (currentView != null) {
                result = currentView.findViewById<View>(id)
                if (result != null) {
                    cache.put(id, result)
                }
            }
        }
        return result
    }

    override fun clearCache() {
        viewCache.clear()
    }

    companion object {

        const val DEFAULT_MODE: Int = 0
    }
}
