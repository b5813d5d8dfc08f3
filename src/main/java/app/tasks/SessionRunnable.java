/*
 * Defers a call on s0_2 with the stored session. Mode 0 calls s0_2.a; every other value calls
 * s0_2.b.
 */
package app.tasks;

import com.my.tracker.obfuscated.s0_2;

public final class SessionRunnable implements Runnable {

    public final s0_2 session;
    public final int mode;

    public SessionRunnable (s0_2 session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override

    public final void run () {
        switch (mode) {
            case 0:
                s0_2.a(session);
                break;
            case 1: default:
                s0_2.b(session);
                break;
        }
    }

}
