package start

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import app.lessons.LessonContentFragment
import app.lessons2.LessonsFragment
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

        page.findViewById<ImageView>(R.id.toolbar_done_icon).performClick()
        activity.onBackPressed()
        waitUntil { activity.currentScreen() !is LessonContentFragment }
        val row = activity.openFeatureAgain<LessonsFragment>().listWithRows(2)
        waitUntil { row.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.completed_mask)?.visibility == View.VISIBLE }
        controller.pause().stop().destroy()
    }
}
