/*
 * Handles clicks on the coloring screen's buttons, choosing the action by mode. Mode 0 goes back.
 * Mode 1 asks for confirmation before clearing, and its yes button runs DialogActionListener in
 * mode 0. Mode 2 opens the palette over the root fragment's container. Any other mode undoes a
 * paint step using the ColoringView's stack of transitions.
 */
package app.coloring.page

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.commit
import palette.PaletteFragment
import app.ui.findRootFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.colordrawingfeature.presentation.view.coloring.ColoringView

class FragmentButtonListener(private val fragment: ColoringFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.activity?.onBackPressed()
            // Without a context no dialog is built, and the click does nothing.
            1 -> if (fragment.context != null) {
                AlertDialog.Builder(fragment.context)
                    .setCancelable(true)
                    .setPositiveButton(fragment.getString(android.R.string.yes), DialogActionListener(fragment, 0))
                    .setNegativeButton(fragment.getString(android.R.string.cancel), DialogClickListener.DISMISS)
                    .setTitle(fragment.getString(R.string.clear_dialog_title))
                    .create()
                    .show()
            }
            2 -> {
                PaletteFragment(fragment.featureUrl).run {
                    val containerViewId = fragment.findRootFragment().id
                    // allowStateLoss lets the transaction commit even after the activity has saved
                    // its state.
                    fragment.activity?.supportFragmentManager?.commit(allowStateLoss = true) {
                        setCustomAnimations(
                            R.anim.fragment_enter_slide_up, android.R.anim.fade_out,
                            android.R.anim.fade_in, R.anim.fragment_pop_exit_fade_out
                        )
                        add(containerViewId, this@run)
                        // The back stack entry lets a back press remove the palette and return to
                        // the coloring screen.
                        addToBackStack(ColoringFragment::class.java.name)
                    }
                    colorSelectedListener = PaletteSelectHandler(fragment)
                }
            }
            else -> {
                // Undo the last painted piece
                fragment.requireView().findViewById<ColoringView>(R.id.drawing_map_view).pieceStateStore.let {
                    if (!it.transitions.isEmpty()) {
                        // Pops the newest transition and repaints its piece at the same point with
                        // the paint it had before, so repeated clicks undo steps in reverse order;
                        // an empty stack does nothing.
                        val pop = it.transitions.pop()
                        pop.pieceImageView.setPaint(pop.paintBefore, pop.point, true)
                    } else Unit
                }
            }
        }
    }

}
