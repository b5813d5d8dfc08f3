/*
 * Starts the test server and stops it at once, so the app's settings point at an address with
 * nothing behind it. It then launches the main activity and waits for the loading view to show a
 * text that begins with the network error title.
 */
package start

import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.core.presentation.view.VLoading
import com.template.howtodraw2.ui.main.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.widget.TextView
import androidx.core.view.children

@RunWith(RobolectricTestRunner::class)
class ServerDownTest {
    companion object {
        // The settings point at a server that is no longer there.
        @BeforeClass @JvmStatic
        fun pointAtStoppedServer() = TestServer.start().stop()
    }

    @Test
    fun loadingShowsTheNetworkError() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val loading = controller.get().findViewById<VLoading>(R.id.loading_view)
        // Only the loading view's direct text children are checked, and they are matched by
        // prefix.
        waitUntil { loading.children.any { it is TextView && it.text.startsWith(controller.get().getString(R.string.core_dialog_network_error_title)) } }
        controller.pause().stop().destroy()
    }
}
