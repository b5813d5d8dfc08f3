/*
 * Base screen that shows pages in a ViewPager with tabs, along with a rate-app widget and a
 * toolbar. In onViewCreated it hides the pager, sets up the widget from shouldShowRate and wires
 * the toolbar's back navigation, then hands the view to the subclass through onViewReady. The
 * subclass later calls setupPager to show the pages. TabPagerAdapter reads the shared titles list
 * and asks createPage for each page. currentPosition carries the selected page across view
 * recreation.
 */
package app.rating

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.feedback.ToolbarConfigurator
import app.feedback.rateApp
import app.feedback.sendFeedbackEmail
import app.locator.ServiceLocator
import app.logging.Logger
import app.screen.BaseScreenFragment
import app.location.LocationService
import com.drawanimestepbystep.animerisovatshagzashagom.R
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.template.howtodraw2.ui.widgets.WidgetRate

abstract class LayoutPagerFragment : BaseScreenFragment(layoutRes = R.layout.base_view_pager_fragment) {

    /**
     * Each of these looks the view up again on every access and needs the fragment's view to
     * exist.
     */
    private val view_pager: ViewPager get() = requireView().findViewById(R.id.view_pager)
    private val tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
    private val widget_rate: WidgetRate get() = requireView().findViewById(R.id.widget_rate)
    private val toolbar_view: Toolbar get() = requireView().findViewById(R.id.toolbar_view)

    /**
     * A value of -1 means unset. Because setupPager only adopts its argument while this is
     * negative, the page saved in onDestroyView wins: leaving on page 2 and then calling
     * setupPager(0, titles) reopens page 2.
     */
    var currentPosition = -1

    var titles: List<String> = emptyList()

    abstract fun onViewReady(view: View)

    abstract fun createPage(position: Int): Fragment

    fun setupPager(currentPosition: Int, titles: List<String>) {
        // Returns without effect when there is no view yet or any more.
        if (view == null) return
        view_pager.visibility = View.VISIBLE
        if (this.currentPosition < 0) this.currentPosition = currentPosition
        this.titles = titles
        // A new adapter is attached on every call. It uses childFragmentManager, so pages are
        // nested fragments, and only the current page is resumed.
        view_pager.adapter = TabPagerAdapter(childFragmentManager)
        view_pager.offscreenPageLimit = 1
        view_pager.setCurrentItem(this@LayoutPagerFragment.currentPosition, false)
        // A single title hides the tab strip. Any other count, including zero, links the tabs to
        // the pager, so labels come from getPageTitle.
        if (titles.size == 1) {
            tab_layout.visibility = View.GONE
        } else {
            tab_layout.setupWithViewPager(view_pager)
        }
    }

    /**
     * Count and labels are read from the outer titles at call time, so they follow the list set by
     * the latest setupPager call.
     */
    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = titles.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        override fun getItem(position: Int) = createPage(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the selected page so a later setupPager restores it instead of its own argument.
        currentPosition = view_pager.currentItem
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume; this only hides the widget and never shows it again.
        if (shouldShowRate()) {
            widget_rate.visibility = View.GONE
        }
    }

    fun getToolbar(): Toolbar? = toolbar_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stays hidden until setupPager makes it visible.
        view_pager.visibility = View.GONE
        if (shouldShowRate()) {
            widget_rate.visibility = View.GONE
        } else {
            // Hides the stars and title and shows only the rate and feedback buttons. Each click
            // logs and tracks an analytic event before acting.
            widget_rate.apply {
                getViewById(R.id.stars_container)?.visibility = View.GONE
                rated = true
                getViewById(R.id.rate_app_title)?.visibility = View.GONE
                getViewById(R.id.rate_button)?.visibility = View.VISIBLE
                getViewById(R.id.send_feedback_button)?.visibility = View.VISIBLE
            }
            widget_rate.setOnRateClickListener {
                val event = AnalyticEvent("CLICK", mapOf("MenuClick" to "RateApp"))
                Logger.log("AnalyticGateway Sending event: ", event, "text")
                EventHolder.shared?.trackEvent(event)
                rateApp(context)
            }
            widget_rate.setOnFeedBackClickListener {
                val event = AnalyticEvent("CLICK", mapOf("MenuClick" to "SendFeedback"))
                Logger.log("AnalyticGateway Sending event: ", event, "text")
                EventHolder.shared?.trackEvent(event)
                sendFeedbackEmail(context)
            }
        }
        val configurator = ToolbarConfigurator(toolbar = toolbar_view, disposables = disposables)
        val navigationClick: () -> Unit = { activity?.onBackPressed() }
        configurator.toolbar.setNavigationOnClickListener { navigationClick() }
        // With an empty back stack the navigation icon is removed, although the click listener
        // remains set.
        if (activity?.supportFragmentManager?.backStackEntryCount == 0) getToolbar()
            ?.setNavigationIcon(null)
        // Called last, so the subclass sees a view whose widget and toolbar are already
        // configured.
        onViewReady(view)
    }

    // True when the rate widget stays hidden: too few app starts, or the user already interacted with it.
    fun shouldShowRate(): Boolean {
        // Any counter still at -1 means the counters were not initialized, so this throws instead
        // of deciding.
        if (LocationService.startCount == -1 || LocationService.firstStartTime == -1L || LocationService.currentStartTime == -1L) throw IllegalStateException(
            "AppStartCounter not initialized!"
        )
        // For example, startCount 2 with rateAppFirstShow 5 gives true; with startCount 5 the
        // saved interaction flag decides.
        return (LocationService.startCount < ServiceLocator.launcherData.rateAppFirstShow) || LocationService.prefs.getBoolean(
            "userInteractedWithRateApp",
            false
        )
    }
}
