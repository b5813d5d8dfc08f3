/*
 * Opens the feature pager from the main menu and fires the toolbar menu items with ids 3 and 4,
 * checking the store intent and then the feedback email chooser that they start.
 */
package start

import android.content.Intent
import app.lessons.LessonsFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolbarTest : ServedAppTest() {
    @Test
    fun rateOpensTheStoreAndFeedbackAnEmailChooser() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        // Row 2 of the main menu opens the pager, and the call waits until its LessonsFragment
        // page has a view.
        activity.openFeature<LessonsFragment>(2)
        val toolbar = activity.pagerToolbar()

        toolbar.menu.performIdentifierAction(3, 0)
        // nextStartedActivity hands back started intents one at a time in order, so each check
        // reads the intent that its own menu action just fired.
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)

        toolbar.menu.performIdentifierAction(4, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:feedback@example.com", email.dataString)
        controller.pause().stop().destroy()
    }
}
