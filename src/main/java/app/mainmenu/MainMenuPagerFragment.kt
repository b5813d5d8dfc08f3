/*
 * Main menu pager with one tab per item from SharedState, opening at startPosition. Each page is
 * built from the item's feature type: coloring categories, lessons, draw-steps categories, or an
 * empty screen for an unknown type. SharedState.currentMenuItem is kept on the page shown, and
 * DrawStepsFragment reads it for its toolbar title.
 */
package app.mainmenu

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.drawsteps.DrawStepsCategoryFragment
import app.lessons.LessonsFragment
import app.rating.LayoutPagerFragment
import app.screen.EmptyScreenFragment
import app.state.SharedState
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.models.domain.FeatureType
import app.coloring.categories.ColoringFragment

class MainMenuPagerFragment(val startPosition: Int) : LayoutPagerFragment() {
    /**
     * mainMenuData is read once, when the fragment is constructed.
     */
    private val menuItems = SharedState.mainMenuData.items

    override fun createPage(position: Int): Fragment {
        val item = menuItems[position].feature
        return when (item.featureType) {
            FeatureType.COLORING -> ColoringFragment(item.featureUrl)
            FeatureType.LESSONS -> LessonsFragment(item.featureUrl)
            FeatureType.DRAW_STEPS -> DrawStepsCategoryFragment(item.featureUrl)
            FeatureType.UNKNOWN_FEATURE -> EmptyScreenFragment()
        }
    }

    override fun onViewReady(view: View) {
        val tabTitles = menuItems.map { it.shortTitle.toString() }
        setupPager(startPosition, tabTitles)

        // Keeps the shared state in sync with the page currently shown
        val viewPager = this.view?.findViewById<ViewPager>(R.id.view_pager)
        // Set right away because the listener fires only on later page changes; getOrNull gives
        // null for an index past the list.
        SharedState.currentMenuItem = menuItems.getOrNull(viewPager?.currentItem ?: startPosition)
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                SharedState.currentMenuItem = menuItems.getOrNull(position)
            }
        })
    }

}
