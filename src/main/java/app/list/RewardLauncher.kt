/*
 * Contract for showing a reward ad with a callback to run on reward.
 */
package app.list

import android.app.Activity

interface RewardLauncher {

    fun showRewardAd(
        activity: Activity?,
        onRewarded: () -> Unit
    )
}
