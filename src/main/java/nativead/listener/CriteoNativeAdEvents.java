/*
 * Static ad event entry points marked for the UI thread whose bodies are empty, so the listener
 * passed in is never called and no argument is checked.
 */
package nativead.listener;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.advancednative.CriteoNativeAdListener;

/**
 * Default handlers for native ad events; they do nothing.
 */
public final class CriteoNativeAdEvents {

  @UiThread
  public static void notifyAdLoaded(CriteoNativeAdListener listener) {
  }

  @UiThread
  public static void notifyAdClicked(CriteoNativeAdListener listener) {
  }

  /**
   * NonNull on the error code is only an annotation; the empty body neither checks nor uses it.
   */
  @UiThread
  public static void notifyAdFailed(
      CriteoNativeAdListener listener,
      @NonNull CriteoErrorCode criteoErrorCode
  ) {
  }

  @UiThread
  public static void notifyAdClosed(CriteoNativeAdListener listener) {
  }

  @UiThread
  public static void notifyAdLeftApp(CriteoNativeAdListener listener) {
  }

}
