/*
 * Bundles eight unrelated callback interfaces from the Facebook SDK and ExoPlayer into one class
 * whose instances differ only by an integer kind, so one object can be handed wherever any of
 * those interfaces is expected. Three methods (onCompleted, accept and the no-argument
 * createExtractors) switch on kind to pick a target, while the rest make one fixed static call and
 * ignore kind. The thirty SELECTOR constants provide one shared instance for each kind from 0 to
 * 29, and a caller picks the constant whose kind matches the branch it wants.
 */
package analytics;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

import org.json.JSONObject;

import session.SessionCleanup;

import extractor.ExtractorFactory;

public final class CallbackDispatcher implements
  FeatureManager.Callback,
  FacebookSdk.GraphRequestCreator,
  ListenerSet.IterationFinishedEvent,
  Bundleable.Creator,
  Consumer,
  DrmSessionManager.DrmSessionReference,
  ExtractorsFactory,
  Id3Decoder.FramePredicate {

  /**
   * Chooses the branch in the switching methods; it is set once in the constructor and never
   * changes, so one instance always takes the same path.
   */
  public final int kind;

  public CallbackDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Each constant fixes one kind; for example SELECTOR_5 sends onCompleted to
   * AppEventsManager$start$1.c, and SELECTOR_22 makes createExtractors return AmrExtractor.a().
   */
  public static final CallbackDispatcher SELECTOR_0 = new CallbackDispatcher(0);

  public static final CallbackDispatcher SELECTOR_1 = new CallbackDispatcher(1);

  public static final CallbackDispatcher SELECTOR_2 = new CallbackDispatcher(2);

  public static final CallbackDispatcher SELECTOR_3 = new CallbackDispatcher(3);

  public static final CallbackDispatcher SELECTOR_4 = new CallbackDispatcher(4);

  public static final CallbackDispatcher SELECTOR_5 = new CallbackDispatcher(5);

  public static final CallbackDispatcher SELECTOR_6 = new CallbackDispatcher(6);

  public static final CallbackDispatcher SELECTOR_7 = new CallbackDispatcher(7);

  public static final CallbackDispatcher SELECTOR_8 = new CallbackDispatcher(8);

  public static final CallbackDispatcher SELECTOR_9 = new CallbackDispatcher(9);

  public static final CallbackDispatcher SELECTOR_10 = new CallbackDispatcher(10);

  public static final CallbackDispatcher SELECTOR_11 = new CallbackDispatcher(11);

  public static final CallbackDispatcher SELECTOR_12 = new CallbackDispatcher(12);

  public static final CallbackDispatcher SELECTOR_13 = new CallbackDispatcher(13);

  public static final CallbackDispatcher SELECTOR_14 = new CallbackDispatcher(14);

  public static final CallbackDispatcher SELECTOR_15 = new CallbackDispatcher(15);

  public static final CallbackDispatcher SELECTOR_16 = new CallbackDispatcher(16);

  public static final CallbackDispatcher SELECTOR_17 = new CallbackDispatcher(17);

  public static final CallbackDispatcher SELECTOR_18 = new CallbackDispatcher(18);

  public static final CallbackDispatcher SELECTOR_19 = new CallbackDispatcher(19);


  public static final CallbackDispatcher SELECTOR_20 = new CallbackDispatcher(20);


  public static final CallbackDispatcher SELECTOR_21 = new CallbackDispatcher(21);
  public static final CallbackDispatcher SELECTOR_22 = new CallbackDispatcher(22);
  public static final CallbackDispatcher SELECTOR_23 = new CallbackDispatcher(23);
  public static final CallbackDispatcher SELECTOR_24 = new CallbackDispatcher(24);
  public static final CallbackDispatcher SELECTOR_25 = new CallbackDispatcher(25);
  public static final CallbackDispatcher SELECTOR_26 = new CallbackDispatcher(26);
  public static final CallbackDispatcher SELECTOR_27 = new CallbackDispatcher(27);
  public static final CallbackDispatcher SELECTOR_28 = new CallbackDispatcher(28);
  public static final CallbackDispatcher SELECTOR_29 = new CallbackDispatcher(29);

  /**
   * Ignores kind and passes the token, string, JSON body and callback straight to FacebookSdk.i,
   * returning the request it gives back.
   */
  @Override
  public final GraphRequest createPostRequest(AccessToken accessToken, String str,
    JSONObject jSONObject, GraphRequest.Callback callback) {
    return FacebookSdk.i(accessToken, str, jSONObject, callback);
  }

  /**
   * Forwards the five integers to Mp3Extractor.b and returns its boolean, whatever the kind.
   */
  @Override
  public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
    return Mp3Extractor.b(i, i2, i3, i4, i5);
  }

  /**
   * Hands the bundle to AudioAttributes.a and returns its result for every kind.
   */
  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    return AudioAttributes.a(bundle);
  }

  /**
   * Casts obj to AnalyticsListener before delegating, so passing any other type throws
   * ClassCastException.
   */
  @Override
  public final void invoke(Object obj, FlagSet flagSet) {
    DefaultAnalyticsCollector.g0((AnalyticsListener) obj, flagSet);
  }

  @Override
  public void onCompleted(boolean z) {

    // Kinds 0 to 3 go to FacebookSdk, 5 to 10 to AppEventsManager$start$1, 11 to
    // ActivityLifecycleTracker and 12 and 13 to InstrumentManager; no case covers 4, so kind 4,
    // like every kind above 13, runs the default branch.
    switch (kind) {
      case 0:
        FacebookSdk.e(z);
        break;
      case 1:
        FacebookSdk.g(z);
        break;

      case 2:
        FacebookSdk.b(z);
        break;

      case 3:
        FacebookSdk.c(z);
        break;

      case 5:
        AppEventsManager$start$1.c(z);
        break;

      case 6:
        AppEventsManager$start$1.f(z);
        break;

      case 7:
        AppEventsManager$start$1.a(z);
        break;

      case 8:
        AppEventsManager$start$1.e(z);
        break;

      case 9:
        AppEventsManager$start$1.d(z);
        break;

      case 10:
        AppEventsManager$start$1.b(z);
        break;

      case 11:
        ActivityLifecycleTracker.d(z);

        break;

      case 12:
        InstrumentManager.a(z);
        break;

      case 13:
        InstrumentManager.c(z);
        break;

      // Reached by kind 4 and by kinds 14 to 29, so for example SELECTOR_20.onCompleted(true)
      // calls InstrumentManager.b(true).
      default:
        InstrumentManager.b(z);

    }
  }

  @Override
  public final void accept(Object obj) {
    // Each branch casts obj to DrmSessionEventListener.EventDispatcher, so an argument of another
    // type throws ClassCastException; kind 17 reports keys removed and kind 18 keys loaded.
    switch (kind) {
      case  17:
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
        break;
      case  18:
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
        break;

      // Every other kind, such as 19, reports keys restored.
      default:
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
        break;
    }
  }

  /**
   * Ignores kind and runs SessionCleanup.cleanUp on every call.
   */
  @Override
  public final void release() {
    SessionCleanup.cleanUp();
  }

  @Override
  public final Extractor[] createExtractors() {
    // Kind 21 uses ExtractorFactory.newExtractors, and 22 to 26 and 28 each use one format
    // extractor's static factory; kind 27, like any kind outside 21 to 28, falls to
    // Mp4Extractor.b().
    switch (kind) {
      case 21:
        return ExtractorFactory.newExtractors();
      case 22:
        return AmrExtractor.a();
      case 23:
        return FlacExtractor.a();
      case 24:
        return FlvExtractor.a();
      case 25:
        return MatroskaExtractor.a();
      case 26:
        return Mp3Extractor.a();
      case 28:
        return FragmentedMp4Extractor.a();

      default:
        return Mp4Extractor.b();
    }
  }

  @Override
  public final Extractor[] createExtractors(Uri uri, Map map) {
    // Every branch makes the same call, passing this instance along with the uri and map, so
    // within this method the outcome does not depend on which case matched.
    switch (kind) {
      case 21:
        return ExtractorFactory.createExtractors(this, uri, map);
      case 22:
        return ExtractorFactory.createExtractors(this, uri, map);
      case 23:
        return ExtractorFactory.createExtractors(this, uri, map);
      case 24:
        return ExtractorFactory.createExtractors(this, uri, map);
      case 25:
        return ExtractorFactory.createExtractors(this, uri, map);
      case 26:
        return ExtractorFactory.createExtractors(this, uri, map);
      case 28:
        return ExtractorFactory.createExtractors(this, uri, map);

      default:
        return ExtractorFactory.createExtractors(this, uri, map);
    }
  }
}
