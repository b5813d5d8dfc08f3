/*
 * Runnable that captures a cancellation token, completion source, continuation and task. Running
 * it calls Task.Companion.g for kind 0, or Task.Companion.b for any other kind, passing all four
 * values in constructor order.
 */
package app.tasks;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final CancellationToken token;
    public final TaskCompletionSource source;
    public final Continuation continuation;
    public final Task task;

    /**
     * Nothing here inspects the values; they are only handed on when run executes, so the helper
     * sees the task in whatever state it has reached by then.
     */
    public TaskRunnable(CancellationToken token, TaskCompletionSource source,
                        Continuation continuation, Task task, int kind) {
        this.kind = kind;
        this.token = token;
        this.source = source;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Task.Companion.g(token, source, continuation, task);
                return;
            default:
                Task.Companion.b(token, source, continuation, task);
        }
    }
}
