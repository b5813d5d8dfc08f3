/*
 * Returns the shared AdRequest built in AdMobController.initialize, used for banner loads.
 */
package app.ads

import com.google.android.gms.ads.AdRequest

object BannerRequestProvider:() -> AdRequest {
    override fun invoke() = AdMobController.adRequest
}
