/*
 * Defers one of three calls on m that take a timestamp and one float. Mode 0 calls m.n and 1 calls
 * m.t; 2 and any unknown mode call m.l.
 */
package app.tasks;

import com.my.tracker.obfuscated.m;

public final class TimedTrackerRunnable implements Runnable {

    public final m tracker;
    public final long timestamp;
    public final float value;
    public final int mode;

    public TimedTrackerRunnable (m tracker, long timestamp, float value, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override

    public final void run () {
        switch (mode) {
            case 0:
                m.n(tracker, timestamp, value);
                break;
            case 1:
                m.t(tracker, timestamp, value);
                break;
            case 2: default:
                m.l(tracker, timestamp, value);
                break;
        }
    }

}
