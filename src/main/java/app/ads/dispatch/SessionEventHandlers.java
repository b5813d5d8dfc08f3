/*
 * Static session event handlers that each take a c_2 session. Every body is empty, so calls have
 * no effect.
 */
package app.ads.dispatch;

import com.applovin.exoplayer2.b.h_2.c_2;

public final class SessionEventHandlers {
    public static void onVideoSizeChanged(c_2 session, long size) {
    }

    public static void onVideoStarted(c_2 session) {
    }

    public static void onVideoError(c_2 session, Exception error) {
    }

    public static void onDroppedFrames(c_2 session, long count) {
    }
}
