/*
 * Static no-op: both the policy and the long value are ignored.
 */
package media.datasource;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicyHelper {
    public static void ignore(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long j) {
    }
}
