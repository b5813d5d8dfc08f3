/*
 * Called with the request after an exception or a non-success response.
 */
package network;

import androidx.annotation.NonNull;

public interface ErrorCallback<T extends HttpRequest<T>> {
    void onError(@NonNull T httpRequest);
}
