/*
 * Keeps one process-wide EventDispatcher. initialize builds it once over an emptied SQLite store,
 * and track hands events to it, dropping them while it does not yet exist.
 */
package app.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import database.SqliteEventStore;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.entity.Event;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnalyticsHolder {

    @NonNull
    public final static AtomicBoolean initialized = new AtomicBoolean(false);

    public static EventDispatcher instance;

    /**
     * compareAndSet lets only the first caller through, even under concurrent calls. Later calls
     * return early, and their context and config are ignored.
     */
    public static void initialize(@NonNull Context context,
                                  @NonNull AnalyticsConfig config) {
        // check if already initialized
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        // initialize db
        SqliteEventStore storage = new SqliteEventStore(context);
        // remove all stored items before the dispatcher is created
        storage.deleteAll();
        // create event dispatcher
        instance = new EventDispatcher(config, storage);
    }

    public static void track(@NonNull Event event) {
        // Until initialize has assigned instance, events are discarded rather than queued.
        if (instance != null) {
            instance.enqueue(event);
        }
    }

}
