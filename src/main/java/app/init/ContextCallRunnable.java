/*
 * Defers one of three static setup calls that take a Context and two Strings, chosen by mode. The
 * four-argument constructor accepts any mode. The three-argument one fixes mode 1 and takes name
 * before context, mirroring FetchedAppGateKeepersManager.b.
 */
package app.init;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class ContextCallRunnable implements Runnable {

    public final String name;
    public final String param;
    public final Context context;
    public final int mode;

    public ContextCallRunnable (Context context, String name, String param, int mode) {
        this.mode = mode;
        this.context = context;
        this.name = name;
        this.param = param;
    }

    /**
     * Unlike the other constructor, this one always yields mode 1; its argument order tells the
     * two apart.
     */
    public ContextCallRunnable (String name, Context context, String param ) {
        mode = 1;
        this.name = name;
        this.context = context;
        this.param = param;
    }

    @Override

    public final void run () {
        // Mode 2 and any unknown mode fall to the app-settings call.
        switch (mode) {
            case 0:
                OnDeviceProcessingManager.a(context, name, param);
                break;
            case 1:
                FetchedAppGateKeepersManager.b(name, context, param);
                break;
            case 2: default:
                FetchedAppSettingsManager.a(context, name, param);
                break;
        }
    }

}
