/*
 * Runs the app against a content copy whose launcher reward id is emptied. It taps the second
 * lesson, which needs a reward, and agrees to watch the video. It then expects a toast that begins
 * with the "reward not loaded" error text.
 */
package start

import android.app.AlertDialog
import android.content.DialogInterface
import app.lessons.LessonsFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BlankRewardIdTest {
    companion object {
        lateinit var server: ContentServer

        // A launcher config without a reward id.
        @BeforeClass @JvmStatic
        fun startServer() {
            val (started, content) = TestServer.startOnCopy()
            server = started
            content.replaceIn("launcher.json", "\"reward_id\": \"sample-reward\"", "\"reward_id\": \"\"")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun lockedItemWithoutARewardIdSaysTheVideoCouldNotLoad() {
        val controller = launchToMainMenu()
        // Feature page 2 holds the lessons list, and row 1 is the second lesson, which is locked,
        // so the tap brings up the dialog that asks to watch a video.
        controller.get().openFeature<LessonsFragment>(2).listWithRows(2).clickRow(1)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val notLoaded = RuntimeEnvironment.getApplication().getString(R.string.core_reward_not_loaded_error)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast is matched by prefix, so any text after the error message does not matter.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(notLoaded))
        controller.pause().stop().destroy()
    }
}
