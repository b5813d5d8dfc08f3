/*
 * Keeps an owner and a flag until run(), then passes the flag to one of three static methods
 * chosen by type.
 */
package app.ads.dispatch;

import com.applovin.exoplayer2.b.g_2;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.yandex.mobile.ads.impl.wb;

public final class BooleanEventRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final boolean enabled;

    public BooleanEventRunnable(Object owner, boolean enabled, int type) {
        this.type = type;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Type 0 goes to g_2.a_2.a, type 1 to AudioRendererEventListener.EventDispatcher.a, and
        // any other value to wb.a_2.f. The owner must be of the class cast in the chosen branch.
        switch (type) {
            default:
                wb.a_2.f((wb.a_2) owner, enabled);
                break;
            case 0:
                g_2.a_2.a((g_2.a_2) owner, enabled);
                break;
            case 1:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) owner, enabled);
                break;
        }
    }
}
