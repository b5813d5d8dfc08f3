/*
 * Drives the colouring feature through the UI: from the first category it opens the first picture
 * and waits until its four regions are piece views. One test fills a piece and checks its pixels,
 * undo, the cap on the undo history, and that the colours come back after leaving and reopening.
 * Another switches palette, checks the picker's colours and clears the picture through its confirm
 * dialog. The last test checks the preview size helper on its own. Pixels are read by drawing the
 * pieces container into a fresh bitmap, which relies on native graphics mode.
 */
package start

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.widget.ImageButton
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker
import com.template.howtodraw2.ui.main.MainActivity
import org.robolectric.shadows.ShadowAlertDialog
import graphics.fitRectWithin
import palette.PaletteFragment
import android.widget.FrameLayout
import androidx.core.view.children
import app.coloring.PieceView
import app.feature.FeatureFragment
import com.template.colordrawingfeature.presentation.view.coloring.ColoringView
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import app.coloring.pictures.ColoringFragment as PicturesFragment
import app.coloring.page.ColoringFragment as ColoringScreen
import app.coloring.categories.ColoringFragment as CategoriesFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColoringTest : ServedAppTest() {
    /**
     * Renders the whole view into a new bitmap on each call and reads one pixel, so the result
     * shows what the view draws at that moment; x and y are in the view's own coordinates and must
     * lie inside its size.
     */
    private fun pixel(view: android.view.View, x: Int, y: Int): Int {
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    /**
     * Tab 0 of the feature pager holds the colouring categories, and tapping the first row leads
     * to that category's pictures.
     */
    private fun openColoringScreen(activity: MainActivity): ColoringScreen {
        activity.openFeature<CategoriesFragment>(0).listWithRows(2).clickRow(0)
        return openPicture(activity)
    }

    /** From the category's pictures, opens the first picture once its regions are pieces. */
    private fun openPicture(activity: MainActivity): ColoringScreen {
        // The pictures list is a child fragment of the feature fragment, so it is looked up in the
        // child fragment manager and used only once its view exists.
        waitUntil { (activity.currentScreen() as? FeatureFragment)?.childFragmentManager?.fragments?.any { it is PicturesFragment && it.view != null } == true }
        val pictures = (activity.currentScreen() as FeatureFragment).childFragmentManager.fragments.first { it is PicturesFragment }
        pictures.listWithRows(2).clickRow(0)
        waitUntil { activity.currentScreen() is ColoringScreen && activity.currentScreen()!!.view != null }
        val pieces = activity.currentScreen()!!.requireView().findViewById<FrameLayout>(R.id.pieces_container)
        // the cross drawing has four white regions, each a piece over the wall overlay
        waitUntil(20_000) { pieces.children.count { it is PieceView } == 4 }
        return activity.currentScreen() as ColoringScreen
    }

    @Test
    fun tapFillsARegionWithThePickedColourUndoClearsItAndProgressComesBack() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        openColoringScreen(activity)
        val screen = activity.currentScreen()!!.requireView()
        val pieces = screen.findViewById<FrameLayout>(R.id.pieces_container)
        val piece = pieces.children.filterIsInstance<PieceView>().first()
        piece.performClick()
        // the first colour of the first palette is picked at start; the wall between regions
        // stays black
        val inside = piece.piece.pixelsSet[piece.piece.pixelsSet.size / 2]
        waitUntil { pixel(pieces, inside.x, inside.y) == Color.parseColor("#F44336") }
        // Point (24, 24) lies on the wall overlay, so it must still be black after the fill.
        assertEquals(Color.BLACK, pixel(pieces, 24, 24))
        screen.findViewById<FloatingActionButton>(R.id.button_move_back).performClick()
        waitUntil { pixel(pieces, inside.x, inside.y) == Color.WHITE }

        // the undo history keeps the last 100 changes
        repeat(101) { piece.performClick() }
        val history = screen.findViewById<ColoringView>(R.id.drawing_map_view).pieceStateStore.transitions
        assertEquals(100, history.size)

        // leaving the picture saves its progress, and reopening it shows the colours again
        val colour = piece.currentPaint.color
        activity.onBackPressed()
        val reopened = openPicture(activity).requireView().findViewById<FrameLayout>(R.id.pieces_container)
        val same = reopened.children.filterIsInstance<PieceView>().first { it.piece.id == piece.piece.id }
        assertEquals(colour, same.currentPaint.color)
        waitUntil { pixel(reopened, inside.x, inside.y) == colour }
        controller.pause().stop().destroy()
    }

    @Test
    fun palettePickerChangesTheColoursAndClearAsksFirst() {
        val controller = launchToMainMenu()
        val activity = controller.get()
        val screen = openColoringScreen(activity).requireView()
        val piece = screen.findViewById<FrameLayout>(R.id.pieces_container).children.filterIsInstance<PieceView>().first()
        piece.performClick()

        screen.findViewById<FloatingActionButton>(R.id.button_change_palette).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is PaletteFragment && it.view != null } }
        // The palette list is taken to have 3 rows; row 1 is the second palette, and the picker
        // must then show its four colours.
        activity.supportFragmentManager.fragments.first { it is PaletteFragment }.listWithRows(3).clickRow(1)
        val picker = screen.findViewById<ViewColorPicker>(R.id.color_picker)
        waitUntil { picker.viewItems.map { it.color } == listOf("#FF5722", "#FF9800", "#FFC107", "#795548").map(Color::parseColor) }

        screen.findViewById<ImageButton>(R.id.button_refresh).performClick()
        // Pressing refresh alone changes nothing: the piece keeps the first palette's first colour
        // until the dialog is confirmed.
        assertEquals(Color.parseColor("#F44336"), piece.currentPaint.color)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the confirm, the pieces are looked up again from the current screen, and every one
        // of them must be white.
        waitUntil { (activity.currentScreen()!!.requireView().findViewById<FrameLayout>(R.id.pieces_container).children.filterIsInstance<PieceView>().all { it.currentPaint.color == Color.WHITE }) }
        controller.pause().stop().destroy()
    }

    @Test
    fun previewOfATallPictureFitsWithinTheLimit() {
        // The 600 by 2000 rectangle is scaled so its long side is 512: 2000 becomes 512, and 600
        // becomes 600 × 512 / 2000 = 153.6, which is expected here as 154.
        assertEquals(android.graphics.Rect(0, 0, 154, 512), android.graphics.Rect(0, 0, 600, 2000).fitRectWithin(512))
    }
}
