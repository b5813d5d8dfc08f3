/*
 * Runnable that bundles a target, an argument and a long value so a later run call can forward
 * them to one of several static methods chosen by mode. The mode is fixed at construction. The
 * target and argument are cast to the types that mode expects only when run executes.
 */
package player.events;

import android.content.Context;

import com.applovin.exoplayer2.m.n;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.my.tracker.obfuscated.m;
import com.yandex.mobile.ads.impl.sc1;

public final class EventDispatch implements Runnable {

    public final int mode;

    public final Object target;
    public final Object argument;
    public final long value;

    /**
     * mode selects the branch in run. A target or argument of the wrong type for that mode fails
     * with ClassCastException only when run executes, not here.
     */
    public EventDispatch(Object target, Object argument, long value, int mode) {
        this.mode = mode;

        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    /**
     * Fixes mode 1, storing a String target and a Context argument for ActivityLifecycleTracker.b.
     */
    public EventDispatch(long value, String target, Context argument) {
        this.mode = 1;

        this.value = value;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                n.a_2.j((n.a_2) target, argument, value);
                break;
            case 1:
                ActivityLifecycleTracker.b(value, (String) target, (Context) argument);
                break;
            case 2:
                VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher) target, argument, value);
                break;
            case 3:
                m.b((m) target, (AdEvent) argument, value);
                break;
            case 4:
                m.m((m) target, (MiniAppEvent) argument, value);
                break;
            case 5:
                m.A((m) target, (String) argument, value);
                break;
            // Any mode outside 0 to 5 falls through to this call.
            default:
                sc1.a_2.a((sc1.a_2) target, argument, value);
                break;
        }
    }
}
