/*
 * Default hooks for a metadata entry. applyEntry does nothing, and both getters return null, so
 * callers get neither a payload object nor a byte array.
 */
package app.metadata;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.exo.metadata.Metadata;
import com.yandex.mobile.ads.impl.da0;
import com.yandex.mobile.ads.impl.hu;

public final class EntryHelper {

    public static void applyEntry(Metadata.Entry entry, da0.b_2 builder) {
    }

    @Nullable
    public static hu getEntryPayload(Metadata.Entry entry) {
        return null;
    }

    @Nullable
    public static byte[] getEntryBytes(Metadata.Entry entry) {
        return null;
    }
}
