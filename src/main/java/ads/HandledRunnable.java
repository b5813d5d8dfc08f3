/*
 * Wraps a q.b_2 listener so its onHandled callback can be run as a Runnable.
 */
package ads;

import com.appodeal.ads.utils.q;

public final class HandledRunnable implements Runnable {

    public final int kind;

    public final q.b_2 listener;

    public HandledRunnable(q.b_2 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Every kind value reaches the default branch, so kind is stored but never changes the
        // outcome.
        switch (kind) {
            default:
                listener.onHandled();
                break;
        }
    }
}
