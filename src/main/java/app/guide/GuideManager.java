/*
 * Base class for guide steps. Initialize runs the subclass hook and throws if the manager is
 * already initialized. Finish works only after initialize and at most once per activation: it
 * fires each pending listener and then empties the list.
 */
package app.guide;

import android.os.Handler;

import com.template.guide.GuideActivity;

import java.util.ArrayList;

public abstract class GuideManager {
    public ArrayList<Listener> pending = new ArrayList<>();
    public boolean initialized, finished;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager.
     */
    public Handler handler = new Handler();

    public final void initialize(GuideActivity activity) {
        if (this.initialized)
            throw new RuntimeException("manager already initialized: " + getClass().getSimpleName());
        this.initialized = true;
        this.onInitialize(activity);
    }

    public abstract void onInitialize(GuideActivity activity);

    public abstract void cleanup();

    // Notifies every pending listener once, after initialization.
    public final void finish() {
        if (!this.initialized) return;
        if (this.finished) return;
        this.finished = true;
        // Iterates over a copy, so listeners can change pending during onComplete without
        // ConcurrentModificationException; any entries added then are cleared without being
        // called.
        for (Listener listener : new ArrayList<>(this.pending))
            listener.onComplete();
        this.pending.clear();
    }

    public interface Listener {
        void onComplete();
    }
}
