/*
 * Runnable that passes an int and a long to a listener through one of two static calls, chosen by
 * which constructor was used.
 */
package player.events;

import com.applovin.exoplayer2.m.n;

public final class LongArgDispatch implements Runnable {

    public final int mode;
    public final n.a_2 listener;
    public final int count;
    public final long timestamp;

    /**
     * The argument order picks the mode: (listener, int, long) gives mode 0 and the call
     * g(listener, count, timestamp).
     */
    public LongArgDispatch(n.a_2 listener, int count, long timestamp) {
        this.mode = 0;
        this.listener = listener;
        this.count = count;
        this.timestamp = timestamp;
    }

    /**
     * (listener, long, int) gives mode 1 and the call i(listener, timestamp, count). Swapping the
     * argument order silently switches which call runs.
     */
    public LongArgDispatch(n.a_2 listener, long timestamp, int count) {
        this.mode = 1;
        this.listener = listener;
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                n.a_2.g(listener, count, timestamp);
                break;
            default:
                n.a_2.i(listener, timestamp, count);
                break;
        }
    }
}
