/*
 * Defers a call on a_2 with the stored instance. Mode 0 calls d and 1 calls b; 2 and any other
 * value call c.
 */
package app.tasks;

import com.my.tracker.obfuscated.a_2;

public final class TrackerTaskRunnable implements Runnable {

    public final a_2 tracker;
    public final int mode;

    public TrackerTaskRunnable (a_2 tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override

    public final void run () {
        switch (mode) {
            case 0:
                a_2.d(tracker);
                break;
            case 1:
                a_2.b(tracker);
                break;
            case 2: default:
                a_2.c(tracker);
                break;
        }
    }

}
