/*
 * Launches the main activity against the served content and waits up to 30 seconds for the main
 * menu fragment to fill the fragment container, then pauses once more before reading the screen.
 * The visible texts are collected by walking the window's decor view, the whole window is drawn
 * into a bitmap and written out as a PNG, and the activity is taken down at the end.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.howtodraw2.ui.main.MainActivity
import menu.ui.MainMenuFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: brings up the content server stand-in, launches MainActivity under
 * Robolectric, and prints what the screen shows once loading is done (target/main-menu.png holds
 * a screenshot). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : ServedAppTest() {
    @Test
    fun start() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitUntil(30_000) { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is MainMenuFragment }
        Thread.sleep(1000)
        waitUntil { true }
        val root = activity.window.decorView
        println("Screen after loading:")
        texts(root).forEach { println("  $it") }
        // Width and height are raised to at least 1 because a bitmap of zero size cannot be
        // created, which would otherwise happen if the decor view had not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/main-menu.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/main-menu.png")
        controller.pause().stop().destroy()
    }

    /**
     * Depth-first walk: a view that is not shown adds nothing, and neither do its children; a text
     * view adds its text unless it is blank; a group adds its children's texts in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
