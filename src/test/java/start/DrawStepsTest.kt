/*
 * Opens the first tutorial of the first step-drawing category and checks the step screen. Its
 * title counts steps as "current/total", and the mirror button flips the step picture and flips it
 * back. Next and previous move through the steps without going past the last one, and the grid
 * button walks through the grid overlays. Each step change is checked both on the title and on the
 * image path that the view model holds.
 */
package start

import android.widget.TextView
import app.draw.DrawFragment
import app.drawsteps.DrawStepsCategoryFragment
import app.drawsteps.ui.DrawStepsFragment
import app.ui.tutorial.TutorialFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawStepsTest : ServedAppTest() {
    @Test
    fun tutorialStepsMirrorFollowNextAndPreviousAndTheGridButtonCyclesTheOverlay() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        activity.openFeature<DrawStepsCategoryFragment>(3).listWithRows(2).clickRow(0)
        waitUntil { (activity.currentScreen() as? DrawStepsFragment)?.childFragmentManager?.fragments?.any { it is TutorialFragment && it.view != null } == true }
        val tutorials = (activity.currentScreen() as DrawStepsFragment).childFragmentManager.fragments.first { it is TutorialFragment }
        tutorials.listWithRows(2).clickRow(0)
        waitUntil { activity.currentScreen() is DrawFragment && activity.currentScreen()!!.view != null }
        val steps = activity.currentScreen()!!.requireView()
        val title = steps.findViewById<TextView>(R.id.toolbar_title)
        waitUntil { title.text.toString() == "1/3" }
        val drawing = activity.currentScreen() as DrawFragment
        // the mirror button flips the step pictures, and back
        val picture = steps.findViewById<android.view.View>(R.id.image1)
        // Two taps give true and then false: a negative horizontal scale means the picture is
        // shown flipped.
        val mirrored = (1..2).map {
            steps.findViewById<android.view.View>(R.id.mirror_button).performClick()
            waitUntil { true }
            picture.scaleX < 0
        }
        assertEquals(listOf(true, false), mirrored)
        // next and previous share a 400 ms debounce
        fun tap(id: Int, label: String, picture: String) {
            // Each tap first waits 450 ms, just over the 400 ms debounce, so no tap is dropped for
            // following the previous one too closely.
            Thread.sleep(450)
            steps.findViewById<android.view.View>(id).performClick()
            waitUntil { title.text.toString() == label }
            assertEquals(picture, drawing.drawVM.stepState.value!!.imagePath)
        }
        tap(R.id.right_button, "2/3", "step_1_2.png")
        tap(R.id.right_button, "3/3", "step_1_3.png")
        // A third "next" on the last step leaves the title at 3/3 with the same picture.
        tap(R.id.right_button, "3/3", "step_1_3.png")
        tap(R.id.left_button, "2/3", "step_1_2.png")

        // the grid button cycles the five paper grids, then none
        val grid = steps.findViewById<android.view.View>(R.id.grid_image)
        // Six taps: the overlay is visible for each of the five grids and hidden on the sixth.
        val shown = (1..6).map {
            steps.findViewById<android.view.View>(R.id.grid_button).performClick()
            waitUntil { true }
            grid.visibility == android.view.View.VISIBLE
        }
        assertEquals(listOf(true, true, true, true, true, false), shown)
        controller.pause().stop().destroy()
    }
}
