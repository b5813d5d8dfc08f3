/*
 * Reacts to LiveData values for PaletteFragment and picks its behavior by kind. A palette list
 * rebuilds a two-column grid with a new adapter whose click events feed back into a kind 2
 * observer. A click looks up the tapped holder, hands it to the fragment's listener and pops the
 * back stack.
 */
package palette

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.dialog.ErrorDialogs
import app.list.ViewHolderListAdapter
import app.model.coloring.PaletteData
import recyclerview.GridSpacingHelper
import ui.mainmenu.ItemDiffCallback

class PaletteObserver(
    private val fragment: PaletteFragment,
    private val kind: Int,
) : Observer<Any?> {

    // kind: 0=error, 1=palettes, 2=click
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val throwable = value as Throwable
                ErrorDialogs.reportError(fragment.activity, throwable)
            }
            1 -> {
                val palettes = value as List<PaletteData>
                val glm = GridLayoutManager(fragment.context, 2)
                fragment.recycler_view.layoutManager = glm
                val adapter = ViewHolderListAdapter<PaletteData>(ItemDiffCallback(), PaletteHolderCreator.instance)
                // Tied to the view lifecycle, so the click observer stops when the view is
                // destroyed; each new palette list adds another adapter and observer.
                adapter.events.observe(fragment.viewLifecycleOwner, PaletteObserver(fragment, 2))
                adapter.submitList(palettes)
                fragment.recycler_view.adapter = adapter
                GridSpacingHelper.applyGridSpacing(fragment.recycler_view, glm, 0.05f)
            }
            else -> {
                val pair = value as Pair<*, *>
                // Only the first element of the event pair is used, as the adapter position; if it
                // is not a Number the cast throws.
                val position = (pair.first as Number).toInt()
                val holder = fragment.recycler_view?.findViewHolderForAdapterPosition(position)
                // The lookup returns null when that position is not laid out, which is reported as
                // an error and leaves the screen open.
                if (holder !is PaletteViewHolder) {
                    val activity = fragment.activity
                    val event = AnalyticErrorEvent("holder is not PaletteViewHolder", null)
                    EventHolder.shared?.trackError(event)
                    ErrorDialogs.showMessageDialog(activity, "An error occurred!", "holder is not PaletteViewHolder")
                } else {
                    fragment.colorSelectedListener?.invoke(holder)
                    val activity = fragment.activity
                    activity?.supportFragmentManager?.let { fm ->
                        try {
                            // Closes the palette screen after a selection; a failure is only
                            // printed.
                            fm.popBackStackImmediate()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
