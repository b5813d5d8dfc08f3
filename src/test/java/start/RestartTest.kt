/*
 * Runs on a content copy whose menu cache timeout is zero, then changes the menu title while the
 * app is running. The app must notice the change and show the "data was changed" dialog. Once that
 * dialog is confirmed, the app must finish and start itself again. Rx computation time is replaced
 * by a test scheduler, so the periodic check can be pushed forward without real waiting.
 */
package start

import android.app.AlertDialog
import android.content.DialogInterface
import app.location.LocationService
import com.drawanimestepbystep.animerisovatshagzashagom.R
import contentserver.ContentServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.nio.file.Path
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RestartTest {
    companion object {
        lateinit var server: ContentServer
        lateinit var content: Path

        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.startOnCopy().let { server = it.first; content = it.second }
            // the main menu may be reloaded at once
            content.replaceIn("menu.json", "\"cache_timeout\": 1", "\"cache_timeout\": 0")
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun changedMenuIsNoticedAndTheAppAsksThenRestarts() {
        val time = TestScheduler()
        // Every request for the computation scheduler now gets this test scheduler, so its time
        // moves only when the test advances it; the finally block puts the default back for later
        // tests.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        try {
            // the first start was stored a minute ago: a later change asks before it restarts
            LocationService.firstStartTime = System.currentTimeMillis() - 60_000
            val controller = launchToMainMenu()
            content.replaceIn("menu.json", "How to Draw", "How to Draw Anime")
            waitUntil(20_000) {
                // Each pass moves scheduler time forward 31 seconds and sleeps 100 ms of real time
                // so that work on other threads can finish, until the dialog shows or 20 seconds
                // have passed.
                time.advanceTimeBy(31, TimeUnit.SECONDS)
                Thread.sleep(100)
                (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.isShowing == true
            }
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals(controller.get().getString(R.string.data_was_changed_dialog_title), shadowOf(dialog).title.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { controller.get().isFinishing }
            // The restart is seen as the finishing activity having started its own component
            // again.
            assertEquals(controller.get().intent.component, shadowOf(controller.get()).nextStartedActivity.component)
            controller.pause().stop().destroy()
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }
}
