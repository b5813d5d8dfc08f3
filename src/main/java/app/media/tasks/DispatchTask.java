/*
 * Defers one of two calls until run(). The fields are reused with different meanings for each
 * kind, so each constructor fixes kind and puts its values in the slots that the matching branch
 * reads.
 */
package app.media.tasks;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;
import com.yandex.android.beacon.SendBeaconWorkerImpl;

import java.util.Map;

import org.json.JSONObject;

// kind 0 delivers an image download result, kind 1 sends a beacon.
public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * Field names fit the image case; for a beacon, request holds the worker, uri the Uri, payload
     * the Map and callback the JSONObject.
     */
    public final Object request;
    /**
     * In the image case this holds the Exception, not a Uri.
     */
    public final Object uri;
    public final boolean flag;
    public final Object payload;
    public final Object callback;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImageDownloader.a((ImageRequest) request, (Exception) uri, flag, (Bitmap) payload, (ImageRequest.Callback) callback);
                return;
            default:
                // The beacon handler takes flag last, while the image handler takes it as the
                // third argument.
                SendBeaconWorkerImpl.b((SendBeaconWorkerImpl) request, (Uri) uri, (Map) payload, (JSONObject) callback, flag);
        }
    }

    public DispatchTask(SendBeaconWorkerImpl request, Uri uri, Map payload, JSONObject callback, boolean flag) {
        this.kind = 1;
        this.request = request;
        this.uri = uri;
        this.payload = payload;
        this.callback = callback;
        this.flag = flag;
    }

    public DispatchTask(ImageRequest request, Exception uri, boolean flag, Bitmap payload, ImageRequest.Callback callback) {
        this.kind = 0;
        this.request = request;
        this.uri = uri;
        this.flag = flag;
        this.payload = payload;
        this.callback = callback;
    }
}
