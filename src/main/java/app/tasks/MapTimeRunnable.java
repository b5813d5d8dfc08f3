/*
 * Defers one of two calls on m that take the same tracker, Map and timestamp. Mode 0 goes to m.a;
 * 1 and any other value go to m.y.
 */
package app.tasks;

import com.my.tracker.obfuscated.m;

import java.util.Map;

public final class MapTimeRunnable implements Runnable {

    public final m tracker;
    public final Map params;
    public final long timestamp;
    public final int mode;

    public MapTimeRunnable (m tracker, Map params, long timestamp, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override

    public final void run () {
        switch (mode) {
            case 0:
                m.a(tracker, params, timestamp);
                break;
            case 1: default:
                m.y(tracker, params, timestamp);
                break;
        }
    }

}
