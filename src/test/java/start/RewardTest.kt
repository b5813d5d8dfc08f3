/*
 * Walks the reward flow on the lessons list: the second lesson shows a reward mask, and tapping it
 * and agreeing to the video removes the mask. The next tap opens the lesson and consumes the gate
 * flag that the reward set. A second launch must show the lesson still unlocked.
 */
package start

import android.app.AlertDialog
import android.content.DialogInterface
import ads.AdShowGate
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.lessons.LessonContentFragment
import app.lessons.LessonsFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RewardTest : ServedAppTest() {
    @Test
    fun lockedItemUnlocksAfterTheRewardedVideoAndStaysUnlocked() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        val list = activity.openFeature<LessonsFragment>(2).listWithRows(2)
        // the second lesson is locked until a reward
        val mask = { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.reward_mask)?.visibility }
        waitUntil { mask() == View.VISIBLE }
        list.clickRow(1)
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { mask() == View.GONE }
        // the tap after a reward shows no interstitial
        assertTrue(AdShowGate.skipNextShow)
        list.clickRow(1)
        assertFalse(AdShowGate.skipNextShow)
        waitUntil { activity.currentScreen() is LessonContentFragment }
        controller.pause().stop().destroy()

        // still unlocked after a restart
        val again = launchToMainMenu()
        val relist = again.get().openFeature<LessonsFragment>(2).listWithRows(2)
        waitUntil { relist.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.reward_mask)?.visibility == View.GONE }
        again.pause().stop().destroy()
    }
}
