/*
 * Binds one PaletteData to a list row, showing the name, a color picker filled with the palette's
 * colors, and a reward mask only when the palette is not available. The bound palette is stored in
 * selectedPalette for whoever receives the holder when it is selected.
 */
package palette

import android.view.ViewGroup
import android.widget.TextView
import app.list.RewardedViewHolder
import app.model.coloring.PaletteData
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker
import com.template.core.presentation.view.VRewardMask

class PaletteViewHolder(
    parent: ViewGroup,
) : RewardedViewHolder<PaletteData>(parent, R.layout.item_palette, "COLORING_PALETTE_PICKER") {

    var selectedPalette: PaletteData? = null

    init {
        itemView.findViewById<ViewColorPicker>(R.id.color_picker).setMinRowCount(2)
        itemView.findViewById<ViewColorPicker>(R.id.color_picker).setItemMarginPercent(0.05f)
    }

    override fun bind(data: PaletteData) {
        selectedPalette = data
        itemView.findViewById<TextView>(R.id.name_text).text = data.name.toString();
        itemView.findViewById<ViewColorPicker>(R.id.color_picker).setColors(data.colors.map { color -> color.color });
        // 8 and 0 are View.GONE and View.VISIBLE.
        itemView.findViewById<VRewardMask>(R.id.reward_mask).visibility = if (isAvailable) 8 else 0;
    }

    override fun onRecycled() {
    }
}
