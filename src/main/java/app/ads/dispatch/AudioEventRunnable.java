/*
 * Holds a dispatcher and three numbers, then forwards them on run() to one of two static event
 * methods chosen by type.
 */
package app.ads.dispatch;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    /**
     * Typed as Object and cast in run(), so its runtime class must match the branch that type
     * selects, or run() throws ClassCastException.
     */
    public final Object dispatcher;
    public final int trackIndex;
    public final long positionUs;
    public final long durationUs;
    public final int type;

    public AudioEventRunnable(Object dispatcher, int trackIndex, long positionUs, long durationUs, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.trackIndex = trackIndex;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override
    public final void run() {
        // Type 0 forwards to the g_2.a_2 method; any other value, such as 1 or -1, forwards to the
        // AudioRendererEventListener.EventDispatcher method.
        switch (type) {
            default:
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) dispatcher, trackIndex, positionUs, durationUs);
                break;
            case 0:
                com.applovin.exoplayer2.b.g_2.a_2.i((com.applovin.exoplayer2.b.g_2.a_2) dispatcher, trackIndex, positionUs, durationUs);
                break;
        }
    }
}
