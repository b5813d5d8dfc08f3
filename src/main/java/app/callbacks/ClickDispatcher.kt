package app.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import app.analytics2.AnalyticEvent
import app.analytics2.EventHolder
import app.bratazo.LanviTecMenuItem
import app.listeners.CompositeListener
import app.logging.Logger2
import palette.PaletteFragment

import br.com.joinersa.oooalertdialog.Animation
import br.com.joinersa.oooalertdialog.OoOAlertDialog

import com.appodeal.ads.VideoPlayerActivity
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.my.target.d6_2
import com.my.target.p7_2
import com.my.target.r3
import com.my.target.s
import com.my.target.s0_2
import com.template.guide.GuideActivity
import com.template.guide.view.RewardButton
import com.yandex.div.view.menu.OverflowMenuWrapper

// Routes a click to the handler selected by [kind].
class ClickDispatcher(val target: Any, val kind: Int) :
    View.OnClickListener {

    /**
     * Each kind needs the target type cast in its branch; a mismatched target throws
     * ClassCastException. Any kind outside 0 to 10 falls through to the overflow menu branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> VideoPlayerActivity.b(target as VideoPlayerActivity, view)
            1 -> com.my.target.d_2.a(target as com.my.target.d_2, view)
            2 -> d6_2.c(target as d6_2, view)
            3 -> p7_2.a(target as p7_2, view)
            4 -> r3.a(target as r3, view)
            5 -> s.a(target as s, view)
            6 -> s0_2.a(target as s0_2, view)
            7 -> {
                val d = target as PaletteFragment

                // The activity is null once the fragment is detached, and the click then does
                // nothing.
                val activity = d.activity
                activity?.onBackPressed()

            }

            8 -> {
                val d = target as GuideActivity

                d.onBackPressed()

            }

            9 -> {
                val d = target as RewardButton

                // The context of the button must be an Activity, or this cast throws.
                OoOAlertDialog.Builder(d.context as Activity)
                    .setTitle(d.context.getString(com.bytedance.R.string.ad))
                    .setMessage(d.context.getString(R.string.watch_short_ad_to_get_bonus))
                    .setAnimation(Animation.POP)
                    .setPositiveButton("OK", CompositeListener(d, 3))
                    .setNegativeButton(d.context.getString(R.string.cancel), null).build()

            }

            10 -> {
                val d = target as LanviTecMenuItem

                val analyticEvent =
                    AnalyticEvent(
                        "CLICK",
                        mapOf("AdClick" to "LanviTec")
                    )
                // The event is logged even when no shared holder exists.
                Logger2.logMessage("AnalyticGateway Sending event: ", analyticEvent, "text")
                // With no shared holder the event is dropped, but the link below still opens.
                EventHolder.shared?.trackEvent(analyticEvent)

                // If no installed app can handle this view intent, startActivity throws.
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(d.clickUrl)))

            }

            else -> OverflowMenuWrapper.a(target as OverflowMenuWrapper, view)
        }
    }

}
