/*
 * Static helpers that register and unregister a frame-metrics listener on a Window. They rely on
 * the Window frame-metrics calls, so they are marked for API 24 and above.
 */
package framemetrics;

import android.os.Handler;
import android.view.Window;

import androidx.annotation.RequiresApi;

import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FrameMetricsHelper {
    @RequiresApi(api = 24)
    public static void addFrameListener(SentryFrameMetricsCollector.WindowFrameMetricsManager windowFrameMetricsManager, @NotNull Window window, @Nullable Window.OnFrameMetricsAvailableListener onFrameMetricsAvailableListener, @Nullable Handler handler) {
        // The listener and handler are passed straight through, nullable as the annotations allow.
        window.addOnFrameMetricsAvailableListener(
                onFrameMetricsAvailableListener,
                handler
        );
    }

    /**
     * Pass the same listener instance that was given to addFrameListener to stop its callbacks.
     */
    @RequiresApi(api = 24)
    public static void removeFrameListener(SentryFrameMetricsCollector.WindowFrameMetricsManager windowFrameMetricsManager, @NotNull Window window, @Nullable Window.OnFrameMetricsAvailableListener onFrameMetricsAvailableListener) {
        window.removeOnFrameMetricsAvailableListener(
                onFrameMetricsAvailableListener
        );
    }
}
