/*
 * Names the two HTTP methods a request can use and applies the chosen one to a connection.
 */
package network;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URLConnection;

public enum HttpMethod {

    Get("GET"),
    Post("POST"),
    ;

    @NonNull
    public final String methodName;

    HttpMethod(@NonNull String methodName) {
        this.methodName = methodName;
    }

    /**
     * Non-HTTP connections are left as they are.
     */
    public void applyTo(URLConnection connection) throws ProtocolException {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(methodName);
        }
    }
}
