/*
 * Stores an owner and one long value, and on run() hands them to one of six static methods picked
 * by type.
 */
package app.ads.dispatch;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.my.tracker.obfuscated.m;
import com.my.tracker.obfuscated.s0_2;
import com.yandex.mobile.ads.impl.ts;
import com.yandex.mobile.ads.impl.wb;

import kotlin.jvm.functions.Function0;

public final class LongEventRunnable implements Runnable {
    public final int type;
    public final long timeUs;
    /**
     * Its runtime class must match the cast in the branch that type selects: g_2.a_2,
     * EventDispatcher, m, s0_2, Function0 or wb.a_2.
     */
    public final Object owner;

    public LongEventRunnable(Object owner, long timeUs, int type) {
        this.type = type;
        this.owner = owner;
        this.timeUs = timeUs;
    }

    /**
     * Fixes type at 4, so run() always calls ts.b with this Function0.
     */
    public LongEventRunnable(long timeUs, Function0 owner) {
        super();
        type = 4;
        this.timeUs = timeUs;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Types 0 to 4 each pick their own target; any other value, such as 5, falls to wb.a_2.c.
        // Case 4 passes the time first and the owner second, the reverse of the other branches.
        switch (type) {
            case 0:
                com.applovin.exoplayer2.b.g_2.a_2.c((com.applovin.exoplayer2.b.g_2.a_2) owner, timeUs);
                break;
            case 1:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) owner, timeUs);
                break;
            case 2:
                m.B((m) owner, timeUs);
                break;
            case 3:
                s0_2.c((s0_2) owner, timeUs);
                break;
            case 4:
                ts.b(timeUs, (Function0) owner);
                break;
            default:
                wb.a_2.c((wb.a_2) owner, timeUs);
                break;
        }
    }
}
