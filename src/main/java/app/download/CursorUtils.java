/*
 * Derives position checks and moves for a DownloadCursor from getCount, getPosition and
 * moveToPosition alone. Position -1 counts as before the first row, and position count as after
 * the last.
 */
package app.download;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class CursorUtils {
    /**
     * An empty cursor counts as both after last and before first, whatever its position. With 3
     * rows, only position 3 is after last.
     */
    public static boolean isAfterLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        if (count == 0) {
            return true;
        }
        return downloadCursor.getPosition() == downloadCursor.getCount();
    }

    public static boolean isBeforeFirst(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        if (count == 0) {
            return true;
        }
        return downloadCursor.getPosition() == -1;
    }

    public static boolean isFirst(DownloadCursor downloadCursor) {
        return downloadCursor.getPosition() == 0 && downloadCursor.getCount() != 0;
    }

    /**
     * The count check matters: with 0 rows, a position of -1 equals count - 1, yet the result must
     * be false.
     */
    public static boolean isLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        return downloadCursor.getPosition() == count - 1 && count != 0;
    }

    public static boolean moveToFirst(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
    }

    /**
     * Relative moves add or subtract one from the current position. Whether an out-of-range target
     * succeeds is left to moveToPosition.
     */
    public static boolean moveToNext(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
    }
}
