package app.player;

import com.applovin.exoplayer2.j.d_2;

/**
 * No-op player hooks; every method intentionally does nothing.
 */
public final class PlayerHelper {

    /**
     * Every body is empty, so no call here has any effect on the player.
     */
    public static void attach(d_2 player, boolean addAnalyticsListener) {
    }

    public static void release(d_2 player) {
    }

    public static void reset(d_2 player) {
    }
}
