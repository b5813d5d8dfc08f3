/*
 * Defers a single-argument call on q with the stored session. Mode 0 calls q.b; every other value
 * calls q.d.
 */
package app.tasks;

import com.my.tracker.obfuscated.q;

public final class QueueRunnable implements Runnable {

    public final q session;
    public final int mode;

    public QueueRunnable (q session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override

    public final void run () {
        switch (mode) {
            case 0:
                q.b(session);
                break;
            case 1: default:
                q.d(session);
                break;
        }
    }

}
