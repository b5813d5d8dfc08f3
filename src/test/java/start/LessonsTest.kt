/*
 * Opens the first lesson and checks that the web view loads the lesson page from the served base
 * url. It then feeds the web view client a failed picture load between page start and finish, and
 * the loader must still go away. Marking the lesson done and going back must then show the
 * completed mask on the first row of the reopened lessons list.
 */
package start

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import app.lessons.LessonContentFragment
import app.lessons.LessonsFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonsTest : ServedAppTest() {
    @Test
    fun lessonPageLoadsItsUrlAndDoneIsShownInTheListOnReturn() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        val lessons = activity.openFeature<LessonsFragment>(2)
        lessons.listWithRows(2).clickRow(0)
        waitUntil { activity.currentScreen() is LessonContentFragment && activity.currentScreen()!!.view != null }
        val page = activity.currentScreen()!!.requireView()
        val webView = page.findViewById<WebView>(R.id.web_view)
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(ServedAppTest.server.baseUrl + "/lessons/lesson_1.html", shadowOf(webView).lastLoadedUrl)

        // a picture of the page that fails to load neither reloads the page nor keeps the loader
        val client = shadowOf(webView).webViewClient
        val url = shadowOf(webView).lastLoadedUrl
        // The client's callbacks are called directly in the order page start, picture error, page
        // finish.
        client.onPageStarted(webView, url, null)
        client.onReceivedError(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(ServedAppTest.server.baseUrl + "/images/missing.png")
            // The request is not for the main frame, so the error concerns one part of the page,
            // not the page itself.
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        client.onPageFinished(webView, url)
        // Despite the error, the loading view must end up gone once the page has finished.
        waitUntil { page.findViewById<View>(R.id.view_loading).visibility == View.GONE }

        page.findViewById<ImageView>(R.id.toolbar_done_icon).performClick()
        activity.onBackPressed()
        waitUntil { activity.currentScreen() !is LessonContentFragment }
        // After going back, the lessons list is fetched again, and its first row must show the
        // completed mask.
        val row = activity.openFeatureAgain<LessonsFragment>().listWithRows(2)
        waitUntil { row.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.completed_mask)?.visibility == View.VISIBLE }
        controller.pause().stop().destroy()
    }
}
