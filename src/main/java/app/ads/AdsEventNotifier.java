/*
 * Static hooks for an ad loader's lifecycle, each taking an AdsLoader.EventListener: start and
 * stop bracket a session, while onLoadError and onPlaybackStateUpdated carry a load failure with
 * its DataSpec or a new AdPlaybackState. The bodies are empty, so the methods can be called in any
 * order and with any arguments, and the listener is never called back.
 */
package app.ads;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * No-op ad event hooks; every method intentionally does nothing.
 */
public final class AdsEventNotifier {

    public static void start(AdsLoader.EventListener listener) {
    }

    public static void onLoadError(AdsLoader.EventListener listener,
                                   AdsMediaSource.AdLoadException error,
                                   DataSpec dataSpec) {
    }

    public static void onPlaybackStateUpdated(AdsLoader.EventListener listener,
                                              AdPlaybackState adPlaybackState) {
    }

    public static void stop(AdsLoader.EventListener listener) {
    }
}
