/*
 * Bolts Continuation that, when the preceding task finishes, passes its completion source, next
 * continuation, executor, token and that task to a Task helper and returns the helper's result.
 * Kind 0 uses Task.b, and all other kinds use Task.d.
 */
package app.tasks;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class ContinuationWrapper implements Continuation {

    /**
     * Only 0 selects Task.b, so values like 1 or -5 both route to Task.d.
     */
    public final int kind;
    public final TaskCompletionSource source;
    public final Continuation continuation;
    public final Executor executor;
    public final CancellationToken token;

    /**
     * All five values are fixed at construction, so every later then call reuses the same source,
     * executor and token.
     */
    public ContinuationWrapper(TaskCompletionSource source, Continuation continuation, Executor executor, CancellationToken token, int kind) {
        this.kind = kind;
        this.source = source;
        this.continuation = continuation;
        this.executor = executor;
        this.token = token;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 0:
                return Task.b(source, continuation, executor, token, task);
            default:
                return Task.d(source, continuation, executor, token, task);
        }
    }

}
