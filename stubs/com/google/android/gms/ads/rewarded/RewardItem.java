// Stand-in for Google Mobile Ads (AdMob): the reward a rewarded ad gives.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
