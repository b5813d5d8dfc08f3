/*
 * Supplies the shared AdRequest from AdMobController to InterstitialManager.
 */
package app.ads

import com.google.android.gms.ads.AdRequest

object InterstitialRequestProvider:() -> AdRequest {
    override fun invoke() = AdMobController.adRequest
}
