/*
 * Returns the shared immutable empty list from Collections.emptyList for any period and
 * selections; neither argument is read, so even nulls give the same result.
 */
package mediasource.events;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class MediaPeriodStreamKeys {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List getStreamKeys(MediaPeriod mediaPeriod, List trackSelections) {
        return Collections.emptyList();
    }
}
