/*
 * Passes a stored g_2.a_2 listener and its e_2 counters to one of two static methods when run.
 */
package app.ads.dispatch;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;

public final class DecoderEventRunnable implements Runnable {
    public final int type;
    public final g_2.a_2 listener;
    public final e_2 counters;

    public DecoderEventRunnable(g_2.a_2 listener, e_2 counters, int type) {
        this.type = type;
        this.listener = listener;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Type 0 calls b; any other value calls h.
        switch (type) {
            case 0:
                g_2.a_2.b(listener, counters);
                break;
            default:
                g_2.a_2.h(listener, counters);
                break;
        }
    }
}
