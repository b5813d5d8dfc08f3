/*
 * Collects items and runs a callback once the list holds at least threshold entries.
 */
package batching;

import java.util.ArrayList;

public final class BatchTrigger {
    public final ArrayList items = new ArrayList();
    public Runnable onReady;
    public int threshold = 2;

    public BatchTrigger(Runnable onReady) {
        this.onReady = onReady;
    }

    public final void addItem(Object item) {
        // A non-null item is added only once, but null is added each time. Once the size reaches
        // threshold, onReady runs on every further add. Example: add A (size 1, no run), add A
        // again (ignored), add B (size 2, runs), add C (size 3, runs again).
        if (item == null || !items.contains(item)) {
            items.add(item);
            if (items.size() >= threshold && onReady != null) {
                onReady.run();
                return;
            }

        }
    }
}
