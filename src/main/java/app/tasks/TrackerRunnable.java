/*
 * Defers a call on m that needs only the tracker. Mode 0 calls m.v; any other value calls m.q.
 */
package app.tasks;

import com.my.tracker.obfuscated.m;

public final class TrackerRunnable implements Runnable {

    public final m tracker;
    public final int mode;

    public TrackerRunnable (m tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override

    public final void run () {
        switch (mode) {
            case 0:
                m.v(tracker);
                break;
            case 1: default:
                m.q(tracker);
                break;
        }
    }

}
