/*
 * Holds a static method taking a video listener and a view, whose body performs no action.
 */
package app.amazon;

import android.view.View;

import com.amazon.device.ads.DTBAdVideoListener;

public final class DtbVideoHelper {
    public static void bindVideoListener(DTBAdVideoListener listener, View view) {
    }
}
