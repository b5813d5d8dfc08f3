package start

import android.os.Looper
import contentserver.ContentServer
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Test helpers: the content server stand-in with the sample data, pointed at by the launcher.url
 * and country.url settings, and a wait that runs the main looper while background work goes on.
 */
object TestServer {
    fun start(country: String = "US"): ContentServer =
        ContentServer.start(Paths.get("stubs/content"), 0, country).also { point(it) }

    /** Serves a copy of the sample data that the test may change. */
    fun startOnCopy(): Pair<ContentServer, java.nio.file.Path> {
        val dir = java.nio.file.Files.createTempDirectory("content")
        java.io.File("stubs/content").copyRecursively(dir.toFile())
        return ContentServer.start(dir, 0, "US").also { point(it) } to dir
    }

    fun point(server: ContentServer) {
        System.setProperty("launcher.url", server.launcherUrl())
        System.setProperty("country.url", server.countryUrl())
    }
}

/** Changes a served file of a copied sample data folder. */
fun java.nio.file.Path.replaceIn(file: String, old: String, new: String) {
    val target = resolve(file).toFile()
    target.writeText(target.readText().replace(old, new))
}

/** A test of the app against the content server stand-in, started once for the class. */
abstract class ServedAppTest {
    companion object {
        lateinit var server: ContentServer

        // Before the application starts, so that it reads the server's address.
        @org.junit.BeforeClass @JvmStatic
        fun startServer() {
            server = TestServer.start()
        }

        @org.junit.AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}

fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // the main thread's clock moves on with the wait, so delayed work and animations run
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMillis ms" }
        Thread.sleep(20)
    }
}

/** Starts the app as a user does and waits for the main menu. */
fun launchToMainMenu(): org.robolectric.android.controller.ActivityController<com.template.howtodraw2.ui.main.MainActivity> {
    val controller = org.robolectric.Robolectric.buildActivity(com.template.howtodraw2.ui.main.MainActivity::class.java).setup()
    waitUntil { controller.get().currentScreen() is menu.ui.MainMenuFragment }
    return controller
}

fun androidx.fragment.app.FragmentActivity.currentScreen() =
    supportFragmentManager.findFragmentById(com.drawanimestepbystep.animerisovatshagzashagom.R.id.fragment_container)

/** Clicks the list row at position once it is laid out. */
fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int) {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** From the main menu, opens the feature pager at the card in `row` and returns its page. */
inline fun <reified T : androidx.fragment.app.Fragment> com.template.howtodraw2.ui.main.MainActivity.openFeature(row: Int): T {
    currentScreen()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.drawanimestepbystep.animerisovatshagzashagom.R.id.recycler_view).clickRow(row)
    return openFeatureAgain()
}

/** The list of a list screen, once it shows `count` rows. */
fun androidx.fragment.app.Fragment.listWithRows(count: Int): androidx.recyclerview.widget.RecyclerView {
    val list = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.drawanimestepbystep.animerisovatshagzashagom.R.id.recycler_view)
    waitUntil { list.adapter?.itemCount == count }
    return list
}

/** The page fragment of type T in the feature pager shown now. */
inline fun <reified T : androidx.fragment.app.Fragment> com.template.howtodraw2.ui.main.MainActivity.openFeatureAgain(): T {
    waitUntil { (currentScreen() as? app.mainmenu.MainMenuPagerFragment)?.childFragmentManager?.fragments?.any { it is T && it.view != null } == true }
    return (currentScreen() as app.mainmenu.MainMenuPagerFragment).childFragmentManager.fragments.first { it is T } as T
}

/** The feature pager's toolbar, with the overflow menu. */
fun com.template.howtodraw2.ui.main.MainActivity.pagerToolbar(): androidx.appcompat.widget.Toolbar =
    (currentScreen() as app.mainmenu.MainMenuPagerFragment).requireView().findViewById(com.drawanimestepbystep.animerisovatshagzashagom.R.id.toolbar_view)

/** Clicks the clickable view that holds the text `label`, once it is shown under this view. */
fun android.view.View.clickLabeled(label: String) {
    fun find(view: android.view.View): android.view.View? = when {
        view is android.widget.TextView && view.text.toString() == label -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    waitUntil { find(this) != null }
    var target: android.view.View = find(this)!!
    while (!target.hasOnClickListeners()) target = target.parent as android.view.View
    target.performClick()
}
