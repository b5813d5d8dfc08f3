/*
 * Static helper that asks the given HttpDataSource.Factory for a new DataSource; a null factory
 * throws NullPointerException.
 */
package media.datasource;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpDataSourceFactoryHelper {
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
