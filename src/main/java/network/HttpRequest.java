/*
 * Sends one HTTP request and reports the outcome to optional success and error callbacks. A
 * subclass supplies the body, any extra connection setup and a typed reference to itself. enqueue
 * hands a runnable to a shared two-thread executor; the runnable calls send, which builds the body
 * and passes it to sendToUrl. That method writes the body, follows redirects by calling itself
 * with the Location URL, and maps the response code to one of the callbacks.
 */
package network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class HttpRequest<Self extends HttpRequest<Self>> {

    @Nullable
    public ErrorCallback<Self> errorCallback;
    @Nullable
    public SuccessCallback<Self> successCallback;
    @NonNull
    public final HttpMethod method;
    @NonNull
    public final String url;

    /**
     * One static pool serves every request of every subclass, so at most two run at once and the
     * rest wait in its queue.
     */
    @NonNull
    public static final Executor executor = Executors.newFixedThreadPool(2);

    public HttpRequest(@NonNull HttpMethod method,
                       @NonNull String url) {
        this.method = method;
        this.url = url;
    }

    public static void executeRequest(HttpRequest<?> httpRequest) {
        httpRequest.send();
    }

    public Self setErrorCallback(@Nullable ErrorCallback<Self> errorCallback) {
        this.errorCallback = errorCallback;
        return getSelf();
    }

    public Self setSuccessCallback(@Nullable SuccessCallback<Self> successCallback) {
        this.successCallback = successCallback;
        return getSelf();
    }

    public class RequestRunnable implements Runnable {
        private RequestRunnable() {
        }

        @Override
        public void run() {
            executeRequest(HttpRequest.this);
        }
    }

    /**
     * Any failure while building the body, including an unchecked one from a subclass, becomes an
     * error callback instead of escaping the thread.
     */
    public final void send() {
        try {
            final byte[] body = buildBody();
            sendToUrl(url, body);
        } catch (Throwable ignored) {
            notifyError();
        }
    }

    public final void sendToUrl(@NonNull String url, @Nullable byte[] body) {
        HttpURLConnection connection = null;
        try {
            // The cast fails for a URL whose connection is not HTTP-based; the catch below reports
            // that as an error.
            connection = (HttpURLConnection) new URL(url).openConnection();
            method.applyTo(connection);
            // Redirects are followed by hand below, which resends the same method and body, even
            // for 303; 40000 ms means 40 seconds each for connecting and for reading.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(40000);
            connection.setReadTimeout(40000);
            prepareConnection(connection);
            // setDoOutput must come before getOutputStream; a null or zero-length body writes
            // nothing.
            if (body != null && body.length > 0) {
                connection.setDoOutput(true);
                BufferedOutputStream stream = null;
                try {
                    stream = new BufferedOutputStream(connection.getOutputStream());
                    stream.write(body);
                } finally {
                    // close flushes the buffered body first
                    if (stream != null) stream.close();
                }
            }
            final int responseCode = getResponseCode2(connection);
            switch (responseCode) {
                case 200:
                case 204:
                    notifySuccess();
                    return;
                case 301:
                case 302:
                case 303:
                case 305:
                case 307:
                case 308:
                    final String location = connection.getHeaderField("Location");
                    if (!TextUtils.isEmpty(location)) {
                        // The nested call disconnects its own connection and fires its own
                        // callback, and this level only returns. A relative Location makes new URL
                        // throw, and the nested call reports that as an error.
                        sendToUrl(location, body);
                        return;
                    }
                    // a redirect without a Location header is reported as an error
                default:
                    notifyError();
            }
        } catch (Throwable ignored) {
            // Throwables from a callback also land here, so a success callback that throws is
            // followed by the error callback.
            notifyError();
        } finally {
            disconnectQuietly(connection);
        }
    }

    public final void disconnectQuietly(@Nullable URLConnection connection) {
        try {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * A non-HTTP connection yields -1, which falls to the default branch as an error.
     */
    public final int getResponseCode2(URLConnection connection) throws IOException {
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : -1;
    }


    public abstract void prepareConnection(@NonNull URLConnection connection);

    @Nullable
    public abstract byte[] buildBody();

    public final void notifyError() {
        if (errorCallback != null) {
            errorCallback.onError(getSelf());
        }
    }

    public final void notifySuccess() {
        if (successCallback != null) {
            successCallback.onSuccess(getSelf());
        }
    }

    public abstract Self getSelf();

    /**
     * Returns at once; the callbacks later run on a pool thread, whereas calling send directly
     * runs them on the caller's thread.
     */
    public Self enqueue() {
        executor.execute(new RequestRunnable());
        return getSelf();
    }
}
