/*
 * Static handlers for audio and decoder events, each taking a g_2 listener plus that event's
 * payload. Every body is empty, so a call reads none of its arguments and has no effect. They
 * share no state and need no call order.
 */
package app.ads.dispatch;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public final class AudioEventHandlers {
    public static void onAudioError(g_2 listener, Exception error) {
    }

    public static void onSeekCompleted(g_2 listener, boolean enabled) {
    }

    public static void onDecoderError(g_2 listener, Exception error) {
    }

    /**
     * decoderInfo is marked nullable, so callers may pass null here.
     */
    public static void onVideoInputFormatChanged(g_2 listener, v_2 format, @Nullable h_2 decoderInfo) {
    }

    public static void onDecoderEnabled(g_2 listener, e_2 counters) {
    }

    public static void onFirstFrameRendered(g_2 listener, long timeMs) {
    }

    public static void onRendererStarted(g_2 listener, String name) {
    }

    /**
     * Takes only the format, with no decoder info, unlike onVideoInputFormatChanged.
     */
    @Deprecated
    public static void onFormatChanged(g_2 listener, v_2 format) {
    }

    public static void onDecoderReleased(g_2 listener, e_2 counters) {
    }

    public static void onBufferUnderrun(g_2 listener, int count, long timeMs, long durationMs) {
    }

    public static void onDecoderInitialized(g_2 listener, String name, long timeMs, long durationMs) {
    }
}
