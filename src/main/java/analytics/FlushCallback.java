/*
 * Adapts one GraphRequest.Callback type to two completion handlers, chosen by kind: kind 0 hands
 * the four held objects and the response to AccessTokenManager.d, and any other kind hands them to
 * AppEventQueue.d.
 */
package analytics;

import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushStatistics;
import com.facebook.appevents.SessionEventsState;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlushCallback implements GraphRequest.Callback {

    /**
     * Fixed at construction; only 0 selects the AccessTokenManager path.
     */
    public final int kind;
    /**
     * The four objects are stored untyped and cast only when onCompleted runs, so a mismatch with
     * kind throws ClassCastException then rather than at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FlushCallback(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        switch (kind) {
            case 0:
                AccessTokenManager.d(
                        (AtomicBoolean) first,
                        (Set) second,
                        (Set) third,
                        (Set) fourth,
                        response);
                return;
            default:
                // Any kind other than 0, for example 1, lands here.
                AppEventQueue.d(
                        (AccessTokenAppIdPair) first,
                        (GraphRequest) second,
                        (SessionEventsState) third,
                        (FlushStatistics) fourth,
                        response);
                return;
        }
    }
}
