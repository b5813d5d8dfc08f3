/*
 * Adds one to a shared group's completion count per call, and runs its onAllComplete callback, if
 * set, once the count reaches the manager count.
 */
package app.guide;

public final class CounterListener implements GuideManager.Listener {
    public final ManagerGroup owner;

    @Override
    public final void onComplete() {
        this.owner.completedCount++;
        // Because the test is >=, every later call also runs the callback again.
        if (this.owner.completedCount >= this.owner.managers.size() && this.owner.onAllComplete != null)
            this.owner.onAllComplete.run();
    }

    public CounterListener(ManagerGroup owner) {
        this.owner = owner;
    }
}
