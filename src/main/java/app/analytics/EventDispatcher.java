/*
 * Buffers analytics events in an ItemStore and sends them as MetricsRequests to the configured
 * URL. enqueue posts the event to handleEvent, which wraps it in an Event2 and stores it. If
 * storing fails, handleEvent sends the event at once; otherwise it checks whether enough items
 * have piled up. sendBatches takes each chunk out of storage before sending and re-arms a delayed
 * flush. RequestCallback puts failed chunks back with insertAll, so a later flush retries them.
 * The constructor's flushStoredEvents post starts this repeating timer even if no event ever
 * arrives.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.store.ItemStore;
import events.Event2;
import network.ErrorCallback;
import network.HttpRequest;
import network.MetricsRequest;
import network.SuccessCallback;
import util.Utils;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.entity.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps analytics events in storage and sends them in batches.
 */
public class EventDispatcher {

    @NonNull
    public final AnalyticsConfig config;
    @NonNull
    public final ItemStore storage;
    @NonNull
    public final RequestCallback callback;

    @NonNull
    public final Runnable flushRunnable = () -> flushNow();

    public EventDispatcher(@NonNull AnalyticsConfig config, @NonNull ItemStore storage) {
        this.config = config;
        this.storage = storage;
        this.callback = new RequestCallback(storage);
        Utils.post(() -> flushStoredEvents());
    }

    /**
     * The timer path uses a minimum of 0, so any stored item is sent. For example, 3 items with a
     * batch size of 10 wait in handleEvent's check but go out here.
     */
    private void flushNow() {
        flushIfReady(0);
    }

    private void trackEvent(Event event) {
        handleEvent(event);
    }

    /**
     * The list fetched with the max batch size as argument is sent only when it is non-empty and
     * at least minSize long. For example, with minSize 5, four items only reschedule and a fifth
     * triggers a send. A throw skips both branches, so this call then schedules nothing.
     */
    @WorkerThread
    public final void flushIfReady(int minSize) {
        try {
            List<Event2> events = storage.getByPosition(config.getEventBatchMaxSize());
            int size = events.size();
            if (size > 0 && size >= minSize) {
                sendBatches(events);
            } else {
                scheduleFlush();
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    @WorkerThread
    public final void sendSingleBatch(@NonNull Event2 event) {
        List<Event2> batch = new ArrayList<>();
        batch.add(event);
        sendBatches(batch);
    }

    @WorkerThread
    public final void sendBatches(@NonNull List<Event2> events) {
        List<List<Event2>> batches = Utils.splitList(events, config.getEventBatchMaxSize());
        for (List<Event2> batch : batches) {
            // Each chunk leaves storage before its request is queued. An in-flight item is then
            // held only by the request until one of the callbacks runs.
            storage.delete(batch);
            MetricsRequest request = new MetricsRequest(config.getRequestUrl(), batch);
            request.setSuccessCallback(callback);
            request.setErrorCallback(callback);
            request.enqueue();
        }
        // Runs even for an empty list, which keeps the periodic flush going.
        scheduleFlush();
    }

    public final void scheduleFlush() {
        Utils.postDelayed(flushRunnable, config.getIntervalMs());
    }

    public void enqueue(@NonNull Event event) {
        Utils.post(() -> trackEvent(event));
    }

    @WorkerThread
    public final boolean storeEvent(@NonNull Event2 event) {
        return storage.add(event);
    }

    @WorkerThread
    public final void flushStoredEvents() {
        try {
            sendBatches(storage.getAll());
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * synchronized so concurrent calls cannot interleave their store-then-check steps on this
     * dispatcher.
     */
    @WorkerThread
    public final synchronized void handleEvent(@NonNull Event event) {
        try {
            Event2 event2 = new Event2(config.getContext(), event);
            if (!storeEvent(event2)) {
                sendSingleBatch(event2);
            } else {
                flushIfReady(config.getEventBatchSize());
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    public static final class RequestCallback implements SuccessCallback, ErrorCallback {

        @NonNull
        public final ItemStore storage;

        private RequestCallback(@NonNull ItemStore storage) {
            this.storage = storage;
        }

        @Override
        public void onSuccess(@NonNull HttpRequest request) {
            postSuccess((MetricsRequest) request);
        }

        @Override
        public void onError(@NonNull HttpRequest request) {
            postFailure((MetricsRequest) request);
        }

        public void postSuccess(@NonNull final MetricsRequest request) {
            Utils.post(() -> handleSuccess(request));
        }

        @WorkerThread
        private void handleSuccess(MetricsRequest request) {
            try {
                storage.update(request.getMetrics());
            } catch (Throwable t) {
                // ignore
            }
        }

        public void postFailure(@NonNull final MetricsRequest request) {
            Utils.post(() -> handleFailure(request));
        }

        /**
         * Reinserting the metrics puts them back in storage for the next flush to send again.
         */
        @WorkerThread
        private void handleFailure(MetricsRequest request) {
            try {
                storage.insertAll(request.getMetrics());
            } catch (Throwable t) {
                // ignore
            }
        }
    }

}
