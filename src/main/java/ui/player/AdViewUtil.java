/*
 * Static helper that ignores its provider and returns an empty ImmutableList, which throws on any
 * attempt to add.
 */
package ui.player;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AdViewUtil {
    public static List emptyOverlays(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
