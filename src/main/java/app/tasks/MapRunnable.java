/*
 * Defers one of three calls on m that share a tracker, name, group and timestamp. The params slot
 * holds a Map for modes 0 and 1 and a Runnable for mode 2. Run casts params by mode, so the stored
 * type must match the mode.
 */
package app.tasks;

import com.my.tracker.obfuscated.m;

import java.util.Map;

public final class MapRunnable implements Runnable {

    public final m tracker;
    public final String name;
    public final String group;
    public final long timestamp;
    public final Object params;
    public final int mode;

    public MapRunnable(m tracker, Map params, String name, String group, long timestamp, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.params = params;
        this.name = name;
        this.group = group;
        this.timestamp = timestamp;
    }

    /**
     * Fixes mode 2 and stores the task in params, which m.r receives as its last argument.
     */
    public MapRunnable (m tracker, String name, String group, long timestamp, Runnable task) {
        mode = 2;
        this.tracker = tracker;
        this.name = name;
        this.group = group;
        this.timestamp = timestamp;
        params = task;
    }

    @Override

    public final void run () {
        // Mode 0 calls m.h and 1 calls m.c; 2 and any other value call m.r with params cast to
        // Runnable.
        switch (mode) {
            case 0:
                m.h(tracker, (Map)params, name, group, timestamp);
                break;
            case 1:
                m.c(tracker, (Map)params, name, group, timestamp);
                break;
            case 2: default:
                m.r(tracker, name, group, timestamp, (Runnable)params);
                break;
        }
    }

}
