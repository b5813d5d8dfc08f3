/*
 * Static helper that always returns null for any adapter and player; it is marked @Nullable, so
 * callers must handle the missing text.
 */
package ui.player;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class MediaDescriptionHelper {
    @Nullable
    public static CharSequence emptyText(PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter, Player player) {
        return null;
    }
}
