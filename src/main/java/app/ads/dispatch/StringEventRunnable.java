/*
 * Keeps an owner, a name and two long values until run(), then forwards all three to one of six
 * static methods chosen by type.
 */
package app.ads.dispatch;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.m.n;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.yandex.mobile.ads.impl.sc1;
import com.yandex.mobile.ads.impl.wb;

public final class StringEventRunnable implements Runnable {
    public final int type;
    /**
     * Cast in run() to the class its branch expects: sc1.a_2, g_2.a_2, n.a_2, EventDispatcher for
     * audio or video, or wb.a_2. A mismatch throws ClassCastException.
     */
    public final Object owner;
    public final String name;
    /**
     * Both times are passed through unchanged; this class does not check or order them.
     */
    public final long startTimeMs;
    public final long endTimeMs;

    public StringEventRunnable(Object owner, String name, long startTimeMs, long endTimeMs, int type) {
        this.type = type;
        this.owner = owner;
        this.name = name;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    @Override
    public final void run() {
        // Cases are matched by value, not by position. Type 4 reaches sc1.a_2.h, 0 g_2.a_2.e, 1
        // n.a_2.b, 2 the audio dispatcher, and 3 the video dispatcher. Any other value, such as 5,
        // reaches wb.a_2.g.
        switch (type) {
            case 4:
                sc1.a_2.h((sc1.a_2) owner, name, startTimeMs, endTimeMs);
                break;
            case 0:
                g_2.a_2.e((g_2.a_2) owner, name, startTimeMs, endTimeMs);
                break;
            case 1:
                n.a_2.b((n.a_2) owner, name, startTimeMs, endTimeMs);
                break;
            case 2:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) owner, name, startTimeMs, endTimeMs);
                break;
            case 3:
                VideoRendererEventListener.EventDispatcher.g((VideoRendererEventListener.EventDispatcher) owner, name, startTimeMs, endTimeMs);
                break;
            default:
                wb.a_2.g((wb.a_2) owner, name, startTimeMs, endTimeMs);
                break;
        }
    }
}
