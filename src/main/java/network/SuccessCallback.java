/*
 * Called with the request after a 200 or 204 response.
 */
package network;

import androidx.annotation.NonNull;

public interface SuccessCallback<T extends HttpRequest<T>> {
    void onSuccess(@NonNull T httpRequest);
}
