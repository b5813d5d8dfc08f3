/*
 * Decides whether a touch event should be skipped before it reaches a TouchTracker listener.
 */
package app.touch;

import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTracker;

public final class TouchFilter {

    public static boolean shouldIgnore (TouchTracker.Listener listener, MotionEvent event) {
        // Both arguments are ignored, so no event is ever filtered.
        return false;
    }

}
