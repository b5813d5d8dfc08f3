/*
 * Opens the main menu pager at the card's index after the ad gate has had its chance to show an
 * ad, and logs the click.
 */
package app.listeners

import android.view.View
import ads.AdShowGate
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.logging.Logger
import app.mainmenu.MainMenuPagerFragment
import app.ui.replaceFragment
import menu.ui.MainMenuFragment

/**
 * A main menu card: index is sent in the analytics event and chooses the main menu page.
 */
class IndexedClickListener(
    val target: Any,
    val index: Int,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Every kind reaches the same branch, and target must be a MainMenuFragment.
        when (kind) {
            else -> {
                target as MainMenuFragment
                // The ad gate is called before any navigation takes place.
                AdShowGate.showIfDue(target)
                // For example, index 2 gives the parameter value "index = 2".
                val textOrigin = "index = $index"
                val menuEvent = AnalyticEvent(
                    name = "CLICK",
                    params = mapOf("main_menu_item" to textOrigin)
                )
                Logger.log("AnalyticGateway Sending event: ", menuEvent, "text")
                menuEvent.let { EventHolder.shared?.trackEvent(it) }
                target.replaceFragment(MainMenuPagerFragment(index))
            }
        }
    }
}
