/*
 * Gathers many unrelated library callbacks into one class whose single constructor value, type,
 * picks the branch taken by the multi-way methods: extractor arrays, chunk extractors, version
 * strings, Bundle restoring and task continuations. Apart from test, each method hands its
 * arguments to a helper or constructor and returns that result, keeping no state between calls.
 * The same type code means different things in different methods; for example 8 restores an
 * AdPlaybackState in fromBundle but reaches the WavExtractor branch in createExtractors(). The
 * companion holds ready-made instances for codes 0 to 29, so a caller picks the one whose code
 * matches the role it plugs the object into.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.cache.CacheKeyBuilder
import app.callback.ConfigProvider
import app.div.CardScrollPolicy
import app.extractor.ExtractorsFactoryDefaults
import app.pooling.NoNewDataException
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.yandex.div.core.DivViewConfig
import com.yandex.div.core.histogram.Cancellable
import com.yandex.div.core.histogram.CpuUsageHistogramReporter
import io.reactivex.functions.Predicate

/**
 * type is the only field and is fixed at construction; createExtractors(),
 * createProgressiveMediaExtractor, extract, fromBundle and then branch on it, while the other
 * overrides do not.
 */
class ExtractorFactory(val type: Int): ExtractorsFactory, Id3Decoder.FramePredicate,
    Bundleable.Creator<Bundleable>, ChunkExtractor.Factory, HlsExtractorFactory,
    HlsPlaylistTracker.Factory, CacheKeyFactory, LibraryVersionComponent.VersionExtractor<Any>,
    SuccessContinuation<Any, Any?>, Predicate<Any>, ConfigProvider, DivViewConfig, Cancellable {

    override fun test(t: Any): Boolean {
        // The argument must be a Throwable: anything else throws ClassCastException before the
        // is-check runs, so the predicate answers true only for NoNewDataException and its
        // subclasses.
        return (t as Throwable) is NoNewDataException
    }

    override fun buildCacheKey(dataSpec: DataSpec): String {
        // The key comes from CacheKeyBuilder alone, so every instance, whatever its type, yields
        // the same key for the same DataSpec.
        return CacheKeyBuilder.buildCacheKey(dataSpec)
    }

    override fun cancel() {
        CpuUsageHistogramReporter.NoOp.a()
    }

    override fun createExtractor(
        uri: Uri, format: Format, muxedCaptionFormats: MutableList<Format>?, timestampAdjuster: TimestampAdjuster,
        responseHeaders: MutableMap<String, MutableList<String>>, extractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        // All seven arguments go through unchanged and type is not consulted, so even an instance
        // built for code 10 takes this path for HLS chunks.
        return MediaParserHlsMediaChunkExtractor.a(
            uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, extractorInput, playerId
        )
    }

    override fun createExtractors(): Array<Extractor> {
        // Codes 0 to 5 each pick one extractor class; any other code, such as 6, 29 or a negative,
        // falls to WavExtractor. For example ADTS_FACTORY (code 3) returns what AdtsExtractor.a()
        // returns.
        return when (type) {
            0 -> OggExtractor.a()
            1 -> Ac3Extractor.a()
            2 -> Ac4Extractor.a()
            3 -> AdtsExtractor.a()
            4 -> PsExtractor.a()
            5 -> TsExtractor.a()
            else -> WavExtractor.a()
        }
    }

    override fun createExtractors(
        uri: Uri, responseHeaders: MutableMap<String, MutableList<String>>
    ): Array<Extractor> {
        // Every branch makes the same call, passing this instance along with the URI and response
        // headers.
        return when (type) {
            0 -> ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
            1 -> ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
            2 -> ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
            3 -> ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
            4 -> ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
            5 -> ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
            else -> ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders)
        }
    }

    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int, representationFormat: Format, enableEventMessageTrack: Boolean,
        closedCaptionFormats: MutableList<Format>, playerEmsgHandler: TrackOutput?, playerId: PlayerId
    ): ChunkExtractor? {
        // Only code 10 picks BundledChunkExtractor; every other code, for example 0 or 11, gets
        // MediaParserChunkExtractor with the same six arguments.
        return when (type) {
            10 -> BundledChunkExtractor.a(
                primaryTrackType, representationFormat, enableEventMessageTrack,
                closedCaptionFormats, playerEmsgHandler, playerId
            )
            else -> MediaParserChunkExtractor.a(
                primaryTrackType, representationFormat, enableEventMessageTrack,
                closedCaptionFormats, playerEmsgHandler, playerId
            )
        }
    }

    override fun createTracker(
        dataSourceFactory: HlsDataSourceFactory, loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        playlistParserFactory: HlsPlaylistParserFactory
    ): HlsPlaylistTracker {
        // A new tracker is built on each call, so trackers are never shared between callers.
        return DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory)
    }

    override fun evaluate(
        majorVersion: Int, minorVersion: Int, tagSizeBytes: Int, id3Flags: Int,
        elapsedFramesBytes: Int
    ): Boolean {
        return Id3Decoder.a(majorVersion, minorVersion, tagSizeBytes, id3Flags, elapsedFramesBytes)
    }

    override fun extract(input: Any): String {
        // input must be a Context or the cast throws ClassCastException. Code 18 uses b, 19 uses
        // c, 20 uses d, and every other code, such as 21 or 0, uses a.
        return when (type) {
            18 -> FirebaseCommonRegistrar.b(input as Context)
            19 -> FirebaseCommonRegistrar.c(input as Context)
            20 -> FirebaseCommonRegistrar.d(input as Context)
            else -> FirebaseCommonRegistrar.a(input as Context)
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Codes 8, 9, 14 and 16 each restore a specific type; any other code, for example 15,
        // restores a VideoSize from the Bundle.
        return when (type) {
            8 -> AdPlaybackState.a(bundle)
            9 -> AdPlaybackState.AdGroup.a(bundle)
            14 -> Cue.a(bundle)
            16 -> ColorInfo.a(bundle)
            else -> VideoSize.a(bundle)
        }
    }

    override fun getLogCardScrollSignificantThreshold(): Int {
        // This instance is passed in, so the threshold is computed by CardScrollPolicy with this
        // object as its config.
        return CardScrollPolicy.getLogCardScrollSignificantThreshold(this)
    }

    override fun isContextMenuEnabled(): Boolean {
        return CardScrollPolicy.isContextMenuEnabled()
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(it: Any?): Task<Any?> {
        // Code 22 expects a ConfigContainer, while 23 and every other code expect a FetchResponse;
        // a wrong type throws ClassCastException, but null passes because the targets are
        // nullable. The cast of the result to Task<Any?> is not checked at runtime because of
        // generic erasure.
        return when (type) {
            22 -> FirebaseRemoteConfig.e(it as ConfigContainer?) as Task<Any?>
            23 -> FirebaseRemoteConfig.a(it as ConfigFetchHandler.FetchResponse?) as Task<Any?>
            else -> FirebaseRemoteConfig.c(it as ConfigFetchHandler.FetchResponse?) as Task<Any?>
        }
    }

    /**
     * Thirty instances, codes 0 to 29, are created once when the companion is first used; the
     * names only label the code each carries.
     */
    companion object {
        val OGG_FACTORY: ExtractorFactory = ExtractorFactory(0)
        val AC3_FACTORY: ExtractorFactory = ExtractorFactory(1)
        val AC4_FACTORY: ExtractorFactory = ExtractorFactory(2)
        val ADTS_FACTORY: ExtractorFactory = ExtractorFactory(3)
        val PS_FACTORY: ExtractorFactory = ExtractorFactory(4)
        val TS_FACTORY: ExtractorFactory = ExtractorFactory(5)
        val INDEX_6_FACTORY: ExtractorFactory = ExtractorFactory(6)
        val INDEX_7_FACTORY: ExtractorFactory = ExtractorFactory(7)
        val INDEX_8_FACTORY: ExtractorFactory = ExtractorFactory(8)
        val INDEX_9_FACTORY: ExtractorFactory = ExtractorFactory(9)
        val INDEX_10_FACTORY: ExtractorFactory = ExtractorFactory(10)
        val INDEX_11_FACTORY: ExtractorFactory = ExtractorFactory(11)
        val INDEX_12_FACTORY: ExtractorFactory = ExtractorFactory(12)
        val INDEX_13_FACTORY: ExtractorFactory = ExtractorFactory(13)
        val INDEX_14_FACTORY: ExtractorFactory = ExtractorFactory(14)
        val INDEX_15_FACTORY: ExtractorFactory = ExtractorFactory(15)
        val INDEX_16_FACTORY: ExtractorFactory = ExtractorFactory(16)
        val INDEX_17_FACTORY: ExtractorFactory = ExtractorFactory(17)
        val INDEX_18_FACTORY: ExtractorFactory = ExtractorFactory(18)
        val INDEX_19_FACTORY: ExtractorFactory = ExtractorFactory(19)
        val INDEX_20_FACTORY: ExtractorFactory = ExtractorFactory(20)
        val INDEX_21_FACTORY: ExtractorFactory = ExtractorFactory(21)
        val INDEX_22_FACTORY: ExtractorFactory = ExtractorFactory(22)
        val INDEX_23_FACTORY: ExtractorFactory = ExtractorFactory(23)
        val INDEX_24_FACTORY: ExtractorFactory = ExtractorFactory(24)
        val INDEX_25_FACTORY: ExtractorFactory = ExtractorFactory(25)
        val INDEX_26_FACTORY: ExtractorFactory = ExtractorFactory(26)
        val INDEX_27_FACTORY: ExtractorFactory = ExtractorFactory(27)
        val INDEX_28_FACTORY: ExtractorFactory = ExtractorFactory(28)
        val INDEX_29_FACTORY: ExtractorFactory = ExtractorFactory(29)
    }
}
