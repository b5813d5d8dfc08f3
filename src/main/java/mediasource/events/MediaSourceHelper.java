package mediasource.events;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class MediaSourceHelper {

    @Nullable
    public static Timeline getInitialTimeline(MediaSource mediaSource) {
        // Always null, whatever the source, so callers must cope with having no initial timeline.
        return null;
    }

    public static boolean isSingleWindow(MediaSource mediaSource) {
        // Always true; the source is never inspected.
        return true;
    }

    /**
     * Prepares the specified media source using {@link PlayerId#UNSET} as the player id.
     *
     * @param mediaSource         The {@link MediaSource} to prepare.
     * @param caller              The {@link MediaSource.MediaSourceCaller} to be used for the preparation of the
     *                            source.
     * @param mediaTransferListener The transfer listener which should be informed of any media data
     *                            transfer. May be null.
     */
    @Deprecated
    public static void prepareSourceWithoutPlayerId(
            MediaSource mediaSource,
            MediaSource.MediaSourceCaller caller,
            @Nullable TransferListener mediaTransferListener) {
        // Unlike the other helpers here, this reads mediaSource, so a null source throws
        // NullPointerException.
        mediaSource.prepareSource(caller, mediaTransferListener, PlayerId.UNSET);
    }
}
