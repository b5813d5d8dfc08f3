// Stand-in for Google Mobile Ads (AdMob): the state of each mediation adapter after start.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
