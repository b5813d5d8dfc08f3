package request;

import app.callback.BiCallback;

/**
 * What DataLoader fetches: mode 1 the game config, any other mode the menu content, from path.
 */
@SuppressWarnings("rawtypes")
public final class RequestParams implements BiCallback {
    public final int mode;
    public final String path;

    public RequestParams(int mode, String path) {
        this.mode = mode;
        this.path = path;
    }
}
