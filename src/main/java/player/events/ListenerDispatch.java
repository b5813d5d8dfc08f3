/*
 * Runnable that delivers one event object to a listener through one of two static calls. Mode 0
 * calls e, and any other mode calls d.
 */
package player.events;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.m.n;

public final class ListenerDispatch implements Runnable {

    public final int mode;

    public final n.a_2 listener;
    public final e_2 event;

    public ListenerDispatch(n.a_2 listener, e_2 event, int mode) {
        this.mode = mode;

        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                n.a_2.e(listener, event);
                break;
            default:
                n.a_2.d(listener, event);
                break;
        }
    }
}
