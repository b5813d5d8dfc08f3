/*
 * Static helper that returns the given Uri unchanged; the resolver argument is never used.
 */
package media.datasource;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class ResolverHelper {
    public static Uri passThrough(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
