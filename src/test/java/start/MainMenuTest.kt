/*
 * Checks the main menu list in two ways. A feature card must open the feature pager at that
 * feature's page, with one tab per feature. The promo card must start a view intent for its link.
 */
package start

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.mainmenu.MainMenuPagerFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuTest : ServedAppTest() {
    @Test
    fun menuCardOpensTheFeaturePagerAtThatItemWithATabPerItem() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        val list = activity.currentScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // row 2 is "Lessons": the promo sits at row 1
        list.scrollToPosition(2)
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        assertEquals("Lessons", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.card_text).text.toString())
        list.clickRow(2)
        waitUntil { activity.currentScreen() is MainMenuPagerFragment && activity.currentScreen()!!.view != null }
        val pager = activity.currentScreen()!!.requireView()
        // Lessons is the pager's second page, index 1, between the "Color" and "Steps" tabs.
        assertEquals(1, pager.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val tabs = pager.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Color", "Learn", "Steps"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        controller.pause().stop().destroy()
    }

    @Test
    fun promoCardOpensItsLink() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        val list = activity.currentScreen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.clickRow(1)
        // The tap starts an activity; its intent is taken from the shadow's record of started
        // activities and must be a view action carrying the promo link.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.example/paint", intent.dataString)
        controller.pause().stop().destroy()
    }
}
