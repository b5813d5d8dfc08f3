/*
 * Rx consumer that passes the received flag and country location, together with the activity and
 * launcher data, to AdManager.initAds to set up ads.
 */
package app.loading

import android.app.Activity
import app.launcher.LauncherData
import app.location.CountryLocation
import com.template.howtodraw2.ui.ads.AdManager
import io.reactivex.functions.Consumer

class AdsLaunchConsumer(
        private val viewModel: LoadingViewModel,
        private val activity: Activity,
        private val launcherData: LauncherData
): Consumer<Pair<Boolean, CountryLocation>> {

    override fun accept(pair: Pair<Boolean, CountryLocation>) {
        AdManager.initAds(activity, launcherData, pair.first, pair.second)
    }

}
