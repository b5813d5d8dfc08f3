/*
 * Handles a view click by casting the stored target to the type its kind expects and acting on it.
 * Kinds 7 and 8 press back, on the fragment's host activity or on a guide activity. Kind 9 builds
 * an alert dialog offering a short ad for a bonus, with the positive button handled by a
 * CompositeListener of kind 3. Kind 10 logs and tracks a click event, then opens the promo item's
 * clickUrl. The caller must pair each target with its kind.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.crosspromo.CrossPromoMenuItem
import app.listeners.CompositeListener
import app.logging.Logger
import palette.PaletteFragment

import br.com.joinersa.oooalertdialog.Animation
import br.com.joinersa.oooalertdialog.OoOAlertDialog

import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.guide.GuideActivity
import com.template.guide.view.RewardButton

// Routes a click to the handler selected by [kind].
class ClickDispatcher(val target: Any, val kind: Int) :
    View.OnClickListener {

    /**
     * Each kind needs the target type cast in its branch; a mismatched target throws
     * ClassCastException. Any kind outside 7 to 10 does nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            7 -> {
                val d = target as PaletteFragment

                // A fragment that is not attached has a null activity, so the back press is then
                // skipped.
                val activity = d.activity
                activity?.onBackPressed()

            }

            8 -> {
                val d = target as GuideActivity

                d.onBackPressed()

            }

            9 -> {
                val d = target as RewardButton

                // The button's context is cast to Activity, so a button inflated with a
                // non-activity context throws here.
                OoOAlertDialog.Builder(d.context as Activity)
                    .setTitle(d.context.getString(R.string.ad))
                    .setMessage(d.context.getString(R.string.watch_short_ad_to_get_bonus))
                    .setAnimation(Animation.POP)
                    .setPositiveButton("OK", CompositeListener(d, 3))
                    .setNegativeButton(d.context.getString(R.string.cancel), null).build()

            }

            10 -> {
                val d = target as CrossPromoMenuItem

                val analyticEvent =
                    AnalyticEvent(
                        "CLICK",
                        mapOf("AdClick" to "LanviTec")
                    )
                Logger.log("AnalyticGateway Sending event: ", analyticEvent, "text")
                // With no shared holder the event is only logged, not tracked.
                EventHolder.shared?.trackEvent(analyticEvent)

                // Uses the clicked view's context; if no installed app handles the URI,
                // startActivity throws ActivityNotFoundException.
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(d.clickUrl)))

            }

        }
    }

}
