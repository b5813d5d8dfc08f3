/*
 * GraphRequest callback that hands a completed GraphResponse to a handler chosen by kind. The two
 * shared instances cover kind 0 and kind 1, so callers can reuse them instead of building new
 * dispatchers.
 */
package analytics.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphCallbackDispatcher implements GraphRequest.Callback {
    public static final GraphCallbackDispatcher CAPI_MANAGER = new GraphCallbackDispatcher(0);
    public static final GraphCallbackDispatcher VIEW_INDEXER = new GraphCallbackDispatcher(1);
    public final int kind;

    public GraphCallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            // Kind 0, used by CAPI_MANAGER, passes the response straight to AppEventsCAPIManager.a
            // and returns.
            case 0:
                AppEventsCAPIManager.a(graphResponse);
                return;
            default:
                ((ViewIndexer.Companion) null).a(graphResponse);
                return;
        }
    }
}
