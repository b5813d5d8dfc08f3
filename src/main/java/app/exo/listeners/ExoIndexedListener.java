/*
 * Forwards two captured objects, an index and the received listener to one of two static handlers,
 * so one class can serve as either listener-set callback. Kind 0 expects the b_2.a_2 and ab types
 * with a b_2 listener. Any other kind expects an EventTime, a MediaItem and an AnalyticsListener.
 */
package app.exo.listeners;

import com.applovin.exoplayer2.ab;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoIndexedListener implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int kind;
    /**
     * Typed as Object so either pairing fits; a kind that does not match the stored objects throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final int index;
    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a_2.e0((com.applovin.exoplayer2.a.b_2.a_2) first, (ab) second, index, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) first, (MediaItem) second, index, (AnalyticsListener) obj);
        }
    }

    public ExoIndexedListener(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
