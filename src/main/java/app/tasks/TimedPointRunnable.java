/*
 * Defers one of two calls on m that take a timestamp and three floats, passed through unchanged.
 * Mode 0 calls m.u; any other value calls m.i.
 */
package app.tasks;

import com.my.tracker.obfuscated.m;

public final class TimedPointRunnable implements Runnable {

    public final m tracker;
    public final long timestamp;
    public final float x;
    public final float y;
    public final float z;
    public final int mode;

    /**
     * x, y and z are passed on in the same order.
     */
    public TimedPointRunnable (m tracker, long timestamp, float x, float y, float z, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override

    public final void run () {
        switch (mode) {
            case 0:
                m.u(tracker, timestamp, x, y, z);
                break;
            case 1: default:
                m.i(tracker, timestamp, x, y, z);
                break;
        }
    }

}
