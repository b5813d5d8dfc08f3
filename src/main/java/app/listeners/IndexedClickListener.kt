package app.listeners

import android.view.View
import ads.AdShowGate
import app.analytics2.AnalyticEvent
import app.analytics2.EventHolder
import app.logging.Logger2
import app.mainmenu.MainMenuPagerAdapter
import app.ui3.replaceFragment
import com.my.target.g_2
import menu.ui.MainMenuFragment

/**
 * For kind 0, index is passed to the handler. Otherwise it is sent in the analytics event and
 * chooses the main menu page.
 */
class IndexedClickListener(
    val target: Any,
    val index: Int,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> g_2.a_2.a((target as g_2.a_2), index, v)
            else -> {
                target as MainMenuFragment
                AdShowGate.showAd(target)
                val textOrigin = "index = $index"
                val menuEvent = AnalyticEvent(
                    name = "CLICK",
                    params = mapOf("main_menu_item" to textOrigin)
                )
                Logger2.log("AnalyticGateway Sending event: ", menuEvent, "text")
                // When there is no shared EventHolder, the event is only logged, not tracked.
                menuEvent.let { EventHolder.shared?.trackEvent(it) }
                target.replaceFragment(MainMenuPagerAdapter(index))
            }
        }
    }
}
