package start

import android.widget.TextView
import app.draw.DrawFragment
import app.garlevia.GarleViaCategoryFragment
import app.garlevia.ui.GarleViaFragment
import app.ui.tutorial.TutorialFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawStepsTest : ServedAppTest() {
    @Test
    fun categoryThenTutorialOpensTheStepScreenAndNextTurnsThePage() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        activity.openFeature<GarleViaCategoryFragment>(3).listWithRows(2).clickRow(0)
        waitUntil { (activity.currentScreen() as? GarleViaFragment)?.childFragmentManager?.fragments?.any { it is TutorialFragment && it.view != null } == true }
        val tutorials = (activity.currentScreen() as GarleViaFragment).childFragmentManager.fragments.first { it is TutorialFragment }
        tutorials.listWithRows(2).clickRow(0)
        waitUntil { activity.currentScreen() is DrawFragment && activity.currentScreen()!!.view != null }
        val steps = activity.currentScreen()!!.requireView()
        val title = steps.findViewById<TextView>(R.id.toolbar_title)
        waitUntil { title.text.toString() == "1/3" }
        steps.findViewById<FloatingActionButton>(R.id.right_button).performClick()
        waitUntil { title.text.toString() == "2/3" }
        controller.pause().stop().destroy()
    }
}
