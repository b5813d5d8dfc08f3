/*
 * Defers one of two static DTBAdRequest calls until the runnable executes: kind 1 calls b on the
 * stored request, while kind 0 and every other kind call c.
 */
package app.amazon;

import com.amazon.device.ads.DTBAdRequest;

public final class DtbAdRequestRunnable implements Runnable {

    public final DTBAdRequest request;
    public final int kind;

    public DtbAdRequestRunnable(DTBAdRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DTBAdRequest.c(request);
                return;
            case 1:
                DTBAdRequest.b(request);
                return;
            default:
                DTBAdRequest.c(request);
        }
    }
}
