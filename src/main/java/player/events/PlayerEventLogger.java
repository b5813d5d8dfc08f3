/*
 * Static methods with empty bodies, one per video or audio renderer event, each taking the event
 * source as its first argument. Calling any of them has no effect and returns nothing, so they can
 * stand in wherever such a callback is needed without side effects.
 */
package player.events;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v_2;

// No-op default bodies for the callbacks of n.
public final class PlayerEventLogger {

    public static void onDroppedFrames(n eventTime, int count, long elapsedMs) {
    }

    public static void onVideoFrameProcessingOffset(n eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    public static void onDecoderInitialized(n eventTime, e_2 decoderCounters) {
    }

    public static void onDecoderInputFormatChanged(n eventTime, o_2 format) {
    }

    public static void onAudioInputFormatChanged(n eventTime, v_2 format, @Nullable h_2 decoderReuseEvaluation) {
    }

    @Deprecated
    public static void onVideoInputFormatChanged(n eventTime, v_2 format) {
    }

    public static void onError(n eventTime, Exception exception) {
    }

    public static void onRenderedFirstFrame(n eventTime, Object output, long renderTimeMs) {
    }

    public static void onDecoderReleased(n eventTime, String decoderName) {
    }

    public static void onDecoderDisabled(n eventTime, e_2 decoderCounters) {
    }

    public static void onDecodingStarted(n eventTime, String trackType, long initializedTimestampMs, long elapsedSinceFirstBufferMs) {
    }

}
