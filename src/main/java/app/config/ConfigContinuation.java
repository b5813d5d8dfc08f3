/*
 * Lets one object serve as either kind of Tasks continuation over a FirebaseRemoteConfig. The
 * success form receives only the previous result, cast to Void, while the plain form receives the
 * whole Task. Both forward to static calls along with the config.
 */
package app.config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig config;

    public ConfigContinuation(FirebaseRemoteConfig remoteConfig) {
        config = remoteConfig;
    }

    @Override
    public final Task then(Object taskResult) {
        return FirebaseRemoteConfig.f(config, (Void) taskResult);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.i(config, task);
    }
}
