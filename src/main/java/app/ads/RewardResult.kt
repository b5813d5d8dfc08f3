/*
 * Rewarded show outcome: the earned reward, or error details when it failed.
 */
package app.ads

import com.google.android.gms.ads.rewarded.RewardItem

data class RewardResult(val rewardItem: RewardItem?, val adError: AdErrorInfo?)
