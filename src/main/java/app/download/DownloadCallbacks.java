/*
 * Forwards ExoPlayer download and extraction callbacks to static helpers, carrying one untyped
 * target captured at construction. Every method except createExtractors(Uri, Map) casts target to
 * the type its helper needs. An instance therefore suits only the interfaces whose casts fit its
 * target, and calling a method whose cast does not fit throws ClassCastException.
 */
package app.download;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;

import media.ExtractorFactory;

import java.util.Map;

public final class DownloadCallbacks implements DrmSessionManagerProvider, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ExtractorsFactory, ProgressiveMediaExtractor.Factory {
    public final Object target;

    public DownloadCallbacks(Object obj) {
        this.target = obj;
    }

    /**
     * Passes this adapter itself rather than target, so no cast happens here.
     */
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactory.createExtractors(this, uri, map);
    }

    /**
     * Casts target to Format, whereas createProgressiveMediaExtractor casts it to
     * ExtractorsFactory, so both succeed on one target only if it is both types.
     */
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a((Format) this.target);
    }

    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    public final DrmSessionManager get(MediaItem mediaItem) {
        return DownloadHelper.e((DrmSessionManager) this.target, mediaItem);
    }

    /**
     * The three long values are passed through in order with no checks.
     */
    public final void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }
}
