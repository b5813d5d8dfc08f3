/*
 * Bundles a flag and completion source into a Continuation, so a finished task is passed to a Task
 * companion helper together with them whenever then runs.
 */
package app.tasks;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a shared AtomicBoolean and completion source; kind 0 routes to Companion.c, anything else
 * to Companion.h.
 */
public final class FlagContinuation implements Continuation {

    public final int kind;
    /**
     * Taken from the caller rather than created here, so several continuations can share one flag.
     */
    public final AtomicBoolean flag;
    public final TaskCompletionSource source;

    public FlagContinuation(AtomicBoolean flag, TaskCompletionSource source, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.source = source;
    }

    @Override
    public final Object then(Task task) {
        // Since kind is final, a given instance routes every call to the same helper.
        switch (kind) {
            case 0:
                return Task.Companion.c(flag, source, task);
            default:
                return Task.Companion.h(flag, source, task);
        }
    }
}
