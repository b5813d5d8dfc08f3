/*
 * Packages a dispatcher, a listener and one load's info and data so that the event can be
 * delivered later as a Runnable. When run, it passes all four stored objects to one of three
 * static EventDispatcher methods, chosen by eventType. The fields are final, so the same values
 * are delivered however many times run is called.
 */
package mediasource.events;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class LoadEventRunnable implements Runnable {
    public final int eventType;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    /**
     * The parameter order differs from the field order; eventType comes last.
     */
    public LoadEventRunnable(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // Only 0 and 1 select their own methods; any other value, such as 2 or -1, takes the
        // default branch.
        switch (this.eventType) {
            case 0:
                MediaSourceEventListener.EventDispatcher.e(dispatcher, listener, loadEventInfo, mediaLoadData);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.c(dispatcher, listener, loadEventInfo, mediaLoadData);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.f(dispatcher, listener, loadEventInfo, mediaLoadData);
                return;
        }
    }
}
