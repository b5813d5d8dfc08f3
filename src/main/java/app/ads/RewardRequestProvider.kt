/*
 * Supplies the shared AdRequest from AdMobController to RewardedAdManager.
 */
package app.ads

import com.google.android.gms.ads.AdRequest

object RewardRequestProvider:() -> AdRequest {
    override fun invoke() = AdMobController.adRequest
}
