/*
 * Counts completions down from the size of a manager list, and initializes the owner manager with
 * the activity when the count reaches zero.
 */
package app.guide;

import com.template.guide.GuideActivity;

import java.util.List;

public final class CountdownListener implements GuideManager.Listener {
    public final List<GuideManager> managers;
    public final GuideManager owner;
    public final GuideActivity activity;

    public int remaining;

    // Initializes the owner once every listed manager has completed.
    @Override
    public final void onComplete() {
        this.remaining--;
        // The exact-zero test means an empty list, starting at zero, goes to minus one and never
        // initializes; any calls after the one that hits zero do nothing.
        if (this.remaining == 0)
            this.owner.initialize(this.activity);
    }

    public CountdownListener(List<GuideManager> managers, GuideManager owner, GuideActivity activity) {
        this.managers = managers;
        this.owner = owner;
        this.activity = activity;
        // The size is read once here, so later changes to the list do not change the count.
        this.remaining = managers.size();
    }
}
