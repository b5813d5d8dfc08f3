/*
 * Static helper that ignores its DataSource argument and returns Collections.emptyMap, a shared
 * immutable map that rejects put.
 */
package media.datasource;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class DataSourceHelper {
    public static Map emptyMap(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
