/*
 * Waits for a banner's first attach to a window and then sizes it to the parent width in dp and
 * loads it. The work is done on AdMobController.bannerView, not on the view argument.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

class BannerAttachListener(
    val view:View,
    val requestProvider:() -> AdRequest
):View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Removed first so that the sizing and loading run only on the first attach.
        this.view.removeOnAttachStateChangeListener(this)
        AdMobController.bannerView!!.run {
            // Uses the same sizing as AdInitListener, with the screen width used when the parent
            // width is zero.
            val activity = view.parent.run { this as ViewGroup }.context as AppCompatActivity
            var adWidth = (view.parent as ViewGroup).run {
                width
            }.run {
                toFloat().takeUnless { it == 0f } ?: activity.windowManager.screenWidth
            }
            val density = activity.resources.displayMetrics.density
            adWidth /= density
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth.toInt())
            loadAd(requestProvider())
        }
    }
    override fun onViewDetachedFromWindow(view: View) {}
}
