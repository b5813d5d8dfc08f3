/*
 * Static notification entry points for media source events, each with an empty body. No listener
 * is called, no argument is read, and nothing is returned or thrown. Any values, including a null
 * listener or period id, therefore have no effect.
 */
package mediasource.events;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

/**
 * Default handlers for media source events; they do nothing.
 */
public final class MediaSourceEventHelper {

    /**
     * windowIndex is not range-checked; any int, even a negative one, is accepted and ignored.
     */
    public static void notifyDownstreamFormatChanged(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
    }

    public static void notifyLoadCanceled(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @androidx.annotation.Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    /**
     * error and wasCanceled are accepted but unused, so an IOException passed here is neither
     * rethrown nor reported.
     */
    public static void notifyLoadError(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @androidx.annotation.Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
    }

    public static void notifyLoadCompleted(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    public static void notifyLoadStarted(
            MediaSourceEventListener eventListener,
            int windowIndex,
            @androidx.annotation.Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    /**
     * Unlike the others, mediaPeriodId here has no Nullable annotation, but the empty body means a
     * null still has no effect.
     */
    public static void notifyUpstreamDiscarded(
            MediaSourceEventListener eventListener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
    }
}
