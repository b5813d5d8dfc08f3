/*
 * Adapts a cancellation token and a stored continuation or completion source into a bolts
 * Continuation. Its then hands the finished task to Task.a for kind 0, Task.c for kind 1, or
 * Task.Companion.d for any other kind.
 */
package app.tasks;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class ChainedContinuation implements Continuation {

    public final int kind;
    public final CancellationToken token;
    /**
     * Typed Object because kinds 0 and 1 cast it to Continuation, while the rest cast it to
     * TaskCompletionSource; a mismatched pairing throws ClassCastException inside then.
     */
    public final Object continuation;

    public ChainedContinuation(CancellationToken token, Object continuation, int kind) {
        this.kind = kind;
        this.token = token;
        this.continuation = continuation;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 0:
                return Task.a(token, (Continuation) continuation, task);
            case 1:
                return Task.c(token, (Continuation) continuation, task);
            default:
                return Task.Companion.d(token, (TaskCompletionSource) continuation, task);
        }
    }
}
