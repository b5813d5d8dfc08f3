/*
 * Handles a palette choice. When the holder has a selected palette, it sends a CLICK analytics
 * event with the palette's name and shows that palette on the owner. It then posts a
 * DispatchRunnable to the color picker, so it runs on a later UI-thread pass.
 */
package app.coloring.page

import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.logging.Logger
import palette.PaletteViewHolder
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker
import dispatch.DispatchRunnable

internal class PaletteSelectHandler(private val owner: ColoringFragment) : (PaletteViewHolder) -> Unit {

    override fun invoke(viewHolder: PaletteViewHolder) {
        // With no selected palette, nothing is logged or shown.
        val palette = viewHolder.selectedPalette ?: return
        val name = palette.name.toString()
        val event = AnalyticEvent("CLICK", mapOf("palette_selected_name" to name))
        Logger.log("AnalyticGateway Sending event: ", event, "text")
        EventHolder.shared?.trackEvent(event)

        owner.showPalette(palette)
        val picker = owner.requireView().findViewById<ViewColorPicker>(R.id.color_picker)
        picker.post(DispatchRunnable(owner, viewHolder, 15))
    }
}
