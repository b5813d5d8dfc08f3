/*
 * Wraps a FirebaseRemoteConfig so an executor or the Tasks API can run one of two calls on it
 * later. The mode set at construction decides which call runs, and the result is returned untyped.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int mode; // selects what call() runs; any value but 0 returns getInfo()
    public final FirebaseRemoteConfig config;

    public ConfigCallable(FirebaseRemoteConfig remoteConfig, int setting) {
        this.mode = setting;
        config = remoteConfig;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig.d(config);
            default:
                return config.getInfo();
        }
    }
}
