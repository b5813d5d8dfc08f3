/*
 * One object serves two callback roles. As a Tasks SuccessContinuation it forwards a finished
 * task's result to a static ConfigCacheClient method. As the kn.h_2.a_2 callback it forwards its
 * arguments to a static method of kn. Both roles use the shared source, payload and enabled
 * fields, cast back from Object when called. So only the role matching the constructor used works;
 * calling the other throws ClassCastException.
 */
package remoteconfig.tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.yandex.mobile.ads.impl.j41;
import com.yandex.mobile.ads.impl.kn;

import java.util.List;

public final class ConfigContinuation implements SuccessContinuation, kn.h_2.a_2 {
    public final boolean enabled;
    public final Object source, payload;

    /**
     * The boolean is the second argument here but the last in the other constructor.
     */
    public ConfigContinuation(ConfigCacheClient configCacheClient, boolean fetchedIsRealtime, ConfigContainer fetchedConfigsCache) {
        source = configCacheClient;
        enabled = fetchedIsRealtime;
        payload = fetchedConfigsCache;
    }

    public ConfigContinuation(kn cacheFetchReportExecutor, kn.d_2 responseData, boolean isEnabled) {
        source = cacheFetchReportExecutor;
        payload = responseData;
        enabled = isEnabled;
    }

    @Override
    public final List a(int numberOfItems, j41 reportData, int[] errorsCount) {
        // Adds the stored payload and flag in front of the caller's three arguments and returns
        // the resulting list as is.
        return kn.h((kn) source, (kn.d_2) payload, enabled, numberOfItems, reportData, errorsCount);
    }

    @Override
    public final Task then(Object loadRequestResponse) {
        // The task result is cast to Void, so any non-null result throws; null, the only value a
        // Void can hold, passes.
        return ConfigCacheClient.b((ConfigCacheClient) source, enabled, (ConfigContainer) payload, (Void) loadRequestResponse);
    }

}
