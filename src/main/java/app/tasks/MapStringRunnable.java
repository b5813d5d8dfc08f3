/*
 * Defers a keyed call on m. The constructor used picks it: a String value gives mode 1 (m.p) and a
 * Map value gives mode 0 (m.k).
 */
package app.tasks;

import com.my.tracker.obfuscated.m;

import java.util.Map;

public final class MapStringRunnable implements Runnable {

    public final m tracker;
    public final Object value;
    public final String key;
    public final long timestamp;
    public final int mode;

    /**
     * Key comes before value here, but after the Map in the other constructor.
     */
    public MapStringRunnable (m tracker, String key, String value, long timestamp) {
        mode = 1;
        this.tracker = tracker;
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }

    public MapStringRunnable (m tracker, Map value, String key, long timestamp) {
        mode = 0;
        this.tracker = tracker;
        this.value = value;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override

    public final void run () {
        // The cast in each branch relies on the constructor's type choice.
        switch (mode) {
            case 0:
                m.k(tracker, (Map)value, key, timestamp);
                break;
            case 1: default:
                m.p(tracker, key, (String)value, timestamp);
                break;
        }
    }

}
