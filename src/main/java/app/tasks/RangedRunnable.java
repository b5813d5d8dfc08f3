/*
 * Defers one of two calls on m that take a category, an action and three long values. Mode 0 calls
 * m.f; any other value calls m.s.
 */
package app.tasks;

import com.my.tracker.obfuscated.m;

public final class RangedRunnable implements Runnable {

    public final m tracker;
    public final String category;
    public final long start;
    public final long end;
    public final long duration;
    public final String action;
    public final int mode;

    /**
     * Action comes second in the parameters, but m.f and m.s receive it after category, so call
     * sites must match this order.
     */
    public RangedRunnable (m tracker, String category, String action, long start, long end, long duration, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.category = category;
        this.action = action;
        this.start = start;
        this.end = end;
        this.duration = duration;
    }

    @Override

    public final void run () {
        switch (mode) {
            case 0:
                m.f(tracker, category, action, start, end, duration);
                break;
            case 1: default:
                m.s(tracker, category, action, start, end, duration);
                break;
        }
    }

}
