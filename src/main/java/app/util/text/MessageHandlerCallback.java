package app.util.text;

import android.os.Handler;
import android.os.Message;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Class implemented to handle messages according to specific requirements
 */
public final class MessageHandlerCallback implements Handler.Callback {

    /**
     * Decides how target is cast and forwarded: 0 and 1 have fixed types, and any other value
     * takes the c_2 path.
     */
    public final int kind;
    public final Object target;

    /**
     * Creates a callback that forwards messages to the given target.
     */
    public MessageHandlerCallback(Object target, int kind) {
        this.kind = kind;
        // target must match the type that kind selects, or handleMessage throws
        // ClassCastException.
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (kind) {
            case 0:
                return p_2.c((p_2) target, msg);
            case 1:
                return ListenerSet.b((ListenerSet) target, msg);
            default:
                return com.yandex.mobile.ads.exo.offline.c_2.a((com.yandex.mobile.ads.exo.offline.c_2) target, msg);
        }
    }
}
