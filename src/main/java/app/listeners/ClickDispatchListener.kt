/*
 * Handles the clicks of several unrelated screens in one listener, where kind picks a branch and
 * both target and argument are cast to the types that branch needs. A cast that does not match
 * throws ClassCastException. The branches recolour a piece while recording undo history, move the
 * colour picker's selection, open a menu button screen after a fade, open a web page, or pass a
 * star tap to the rating widget.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.coloring.PieceView
import app.screens.PageFragment
import app.screens.MenuButtonFragment
import app.screens.MenuFragment
import app.screens.ReplaceFragmentOnEnd
import app.screens.WebFragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.colordrawingfeature.presentation.view.coloring.ColoringView
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker
import com.template.howtodraw2.ui.widgets.WidgetRate
import colorpicker.ColorPickerItem
import drawing.DrawingTransition
import model.config.MenuConfig

class ClickDispatchListener(
    val target: Any,
    val argument: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Any kind other than 2 to 5 falls through to the rating widget branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                target as ColoringView
                argument as PieceView
                val prevPaintType = argument.currentPaint
                // When the new paint equals the piece's current one, the piece goes back to its
                // default paint, so tapping twice with the same colour clears it.
                var nextPaintType = target.paintFactory.createPaint()
                if (prevPaintType == nextPaintType) {
                    nextPaintType = argument.defaultPaint
                }
                // The transition holds the paint before and after the tap, so it can undo or redo
                // this tap.
                val transition = DrawingTransition(
                    argument,
                    prevPaintType,
                    nextPaintType,
                    argument.lastPoint
                )
                val history = target.pieceStateStore
                // Remember the change, keeping no more than 100 entries
                if (transition.paintAfter != transition.paintBefore) {
                    // The newest change sits first, so when the size reaches 101 a single
                    // removeLast drops the oldest one. A tap that leaves the paint as it was is
                    // not recorded, but setPaint still runs.
                    history.transitions.addFirst(transition)
                    while (history.transitions.size > 100) {
                        history.transitions.removeLast()
                    }
                }
                argument.setPaint(nextPaintType)
            }
            3 -> {
                target as ViewColorPicker
                argument as ColorPickerItem
                // Every item is cleared before the clicked one is selected, so an earlier
                // selection does not stay highlighted.
                target.viewItems.forEach {
                    it.setSelectedAnimated(selected = false, animate = true)
                }
                argument.setSelectedAnimated(selected = true, animate = true)
                // If no listener is set, the selection changes on screen but no colour is
                // reported.
                target.selectColorListener?.invoke(argument.color)
            }
            4 -> {
                target as MenuFragment
                argument as MenuConfig.MenuItem
                val menuButtonFragment = MenuButtonFragment()
                menuButtonFragment.arguments = Bundle().apply {
                    // The menu item goes into the bundle through putSerializable under
                    // "menuButton", so it must be Serializable.
                    putSerializable("menuButton", argument)
                }
                // The container fades out over 150 ms, and the new fragment is handed to the
                // listener that runs when the animation ends.
                YoYo.with(Techniques.FadeOut)
                    .duration(150L)
                    .withListener(ReplaceFragmentOnEnd(target, menuButtonFragment))
                    .playOn(target.container)
            }
            5 -> {
                target as PageFragment
                argument as String
                // addToBackStack lets Back return to this page. commitAllowingStateLoss still
                // commits after state has been saved, but the change can be lost if the activity
                // is restored.
                target.activity.supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.root_container,
                        WebFragment().apply {
                            arguments = Bundle().apply {
                                putString("url", argument)
                            }
                        })
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
            else -> (target as WidgetRate).onStarClicked(argument as ImageView)
        }
    }
}
