/*
 * A Runnable that passes the captured tracker and Activity to ActivityFramesTracker.d for kind 0,
 * or to a for any other kind, when it is run.
 */
package app.sentry.tasks;

import android.app.Activity;

import io.sentry.android.core.ActivityFramesTracker;

public final class TrackerRunnable implements Runnable {
    public final int kind;
    public final ActivityFramesTracker tracker;
    public final Activity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActivityFramesTracker.d(tracker, activity);
                return;
            default:
                ActivityFramesTracker.a(tracker, activity);
        }
    }

    public TrackerRunnable(ActivityFramesTracker tracker, Activity activity, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.activity = activity;
    }
}
