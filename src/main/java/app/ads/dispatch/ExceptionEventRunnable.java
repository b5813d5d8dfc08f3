/*
 * Forwards a stored exception and its g_2.a_2 listener to one of two static methods when run.
 */
package app.ads.dispatch;

import com.applovin.exoplayer2.b.g_2;

public final class ExceptionEventRunnable implements Runnable {
    public final int type;
    public final g_2.a_2 listener;
    public final Exception error;

    public ExceptionEventRunnable(g_2.a_2 listener, Exception error, int type) {
        this.type = type;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        // Type 0 calls d; any other value, such as 1, calls j.
        switch (type) {
            case 0:
                g_2.a_2.d(listener, error);
                break;
            default:
                g_2.a_2.j(listener, error);
                break;
        }
    }
}
