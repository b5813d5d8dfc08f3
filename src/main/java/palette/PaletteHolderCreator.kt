/*
 * Creates a PaletteViewHolder inside the given parent ViewGroup; the shared instance is passed to
 * list adapters.
 */
package palette

import android.view.ViewGroup

class PaletteHolderCreator : Function1<ViewGroup, PaletteViewHolder> {

    override fun invoke(parent: ViewGroup): PaletteViewHolder {
        return PaletteViewHolder(parent)
    }

    companion object {

        val instance: PaletteHolderCreator = PaletteHolderCreator()
    }
}
