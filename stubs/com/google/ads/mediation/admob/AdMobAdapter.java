// Stand-in for Google Mobile Ads (AdMob): the adapter class that keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
