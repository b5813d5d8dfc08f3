/*
 * Two static no-op methods: whatever listener, int, Notification or boolean flag is passed,
 * nothing is read, stored or returned.
 */
package ui.player;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationListenerHelper {
    public static void ignore(PlayerNotificationManager.NotificationListener notificationListener, int i, boolean z) {
    }

    public static void ignoreNotification(PlayerNotificationManager.NotificationListener notificationListener, int i,
            Notification notification, boolean z) {
    }
}
