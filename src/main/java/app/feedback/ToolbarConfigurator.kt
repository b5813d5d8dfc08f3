/*
 * Configures a toolbar once, inside the constructor. It tints the navigation and overflow icons
 * white, sets the app title and adds menu items. Item 3 (rate) and item 4 (feedback) are always
 * added. Item 2 is added only when the guide is enabled, and item 1 only when consent is EEA or
 * unknown. All clicks go to a CompositeListener built from this configurator and 4.
 */
package app.feedback

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat

import app.listeners.CompositeListener
import app.locator.ServiceLocator

import com.drawanimestepbystep.animerisovatshagzashagom.R

import io.reactivex.internal.disposables.DisposableContainer

class ToolbarConfigurator(
    val toolbar: Toolbar,
    val disposables: DisposableContainer,
) {
    init {
        val context = toolbar.context
        val resources = context.resources

        toolbar.navigationIcon?.let { navigationIcon ->
            DrawableCompat.setTint(navigationIcon, resources.getColor(R.color.white))
        }

        toolbar.setTitle(R.string.app_name)

        if (ServiceLocator.launcherData.guideEnabled) {
            // The second argument is the item id used on click, and the third sets the order: old
            // app first, rate and feedback next, consent last.
            toolbar.menu.add(0, 2, 1, context.getString(R.string.menu_old_app))
        }
        toolbar.menu.add(0, 3, 2, context.getString(R.string.rate_on_google_play))
        toolbar.menu.add(0, 4, 2, context.getString(R.string.send_feedback))

        // An unknown consent state is treated like one that needs the consent entry
        val consent = ServiceLocator.gdprInteractor.consent
        if (consent?.isEeeaOrUnknown ?: true) {
            toolbar.menu.add(0, 1, 3, "Consent information")
        }

        toolbar.setOnMenuItemClickListener(CompositeListener(this, 4))

        toolbar.overflowIcon?.let { overflowIcon ->
            val wrapped = DrawableCompat.wrap(overflowIcon)
            DrawableCompat.setTint(wrapped.mutate(), resources.getColor(R.color.white))
            toolbar.overflowIcon = wrapped
        }
    }
}
