/*
 * Packages a b0 target, an r request and an l callback so one static b0 call can be handed to an
 * executor and run later; the int mode picks which call.
 */
package app.callbacks;

import com.appodeal.ads.b0;
import com.appodeal.ads.l;
import com.appodeal.ads.r;

public final class AdCallRunnable implements Runnable {

    public final b0 target;
    public final r request;
    public final l callback;
    public final int mode;

    public AdCallRunnable (b0 target, r request, l callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.request = request;
        this.callback = callback;
    }

    @Override

    public final void run () {
        // Mode 0 calls b0.e. Mode 1 and any other value fall to b0.b, so an unknown mode never
        // throws here.
        switch (mode) {
            case 0:
                b0.e(target, request, callback);
                break;
            case 1: default:
                b0.b(target, request, callback);
                break;
        }
    }

}
