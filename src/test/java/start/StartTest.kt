/*
 * Starts the app under Robolectric against the content server that ServedAppTest brings up, waits
 * until the main menu fragment fills the container, and checks its title text and its list's row
 * count.
 */
package start

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.ui.main.MainActivity
import menu.ui.MainMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : ServedAppTest() {
    @Test
    fun loadingReachesTheMainMenuWithServedItemsAndCrossPromo() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Work started during setup finishes later, so the main looper is driven until the
        // container holds the menu instead of checking straight after setup.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainMenuFragment }
        val menu = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        assertEquals("How to Draw", menu.findViewById<TextView>(R.id.value_text_view).text.toString())
        val list = menu.findViewById<RecyclerView>(R.id.recycler_view)
        // three menu items, a promo inserted at 1 and one appended
        assertEquals(5, list.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }
}
