/*
 * Holds static methods matching the DownloadManager.Listener callbacks, each taking the listener
 * as its first argument. Every body is empty, so each call returns at once and has no effect on
 * the listener, manager, download or requirements passed in.
 */
package app.download;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

public final class DownloadListenerAdapters {
    /**
     * exception may be null, as annotated, and is not read, like every other argument here.
     */
    public static void onDownloadChanged(DownloadManager.Listener l, DownloadManager downloadManager, Download download, @Nullable Exception exception) {
    }

    public static void onDownloadRemoved(DownloadManager.Listener l, DownloadManager downloadManager, Download download) {
    }

    public static void onDownloadsPausedChanged(DownloadManager.Listener l, DownloadManager downloadManager, boolean paused) {
    }

    public static void onIdle(DownloadManager.Listener l, DownloadManager downloadManager) {
    }

    public static void onInitialized(DownloadManager.Listener l, DownloadManager downloadManager) {
    }

    public static void onRequirementsStateChanged(DownloadManager.Listener l, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
    }

    public static void onWaitingForRequirementsChanged(DownloadManager.Listener l, DownloadManager downloadManager, boolean waitingForRequirements) {
    }
}
