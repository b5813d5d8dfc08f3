package app.guide;

import app.ui.RunnableAction;
import com.template.guide.GuideActivity;

public final class ManagerGroup {
    public ManagerList managers = new ManagerList();
    public int completedCount;
    public GuideActivity activity;
    public Runnable onAllComplete;

    public ManagerGroup(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Only initialized managers get their flags reset, their queued handler callbacks dropped and
     * action 18 run. completedCount starts again from zero.
     */
    public final void resetManagers() {
        for (GuideManager mng : this.managers) {
            mng.pending.clear();
            if (mng.initialized) {
                mng.initialized = false;
                mng.finished = false;
                mng.handler.removeCallbacksAndMessages(null);
                RunnableAction action = new RunnableAction(mng, 18);
                // Failures of the action are ignored.
                try {
                    action.run();
                } catch (Throwable ignored) {
                }
            }
        }
        // The list is emptied even for managers that were never initialized.
        this.managers.clear();
        this.completedCount = 0;
    }
}
