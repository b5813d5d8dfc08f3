/*
 * Provides three shared Executor instances that differ only in their kind field, which does not
 * change what execute does.
 */
package app.download;

import java.util.concurrent.Executor;

// Runs every task on the calling thread.
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor(0);
    public static final DirectExecutor INSTANCE_WITH_STRICT_EXECUTION = new DirectExecutor(1);
    public static final DirectExecutor INSTANCE_WITH_EXECUTION_PROTECTION = new DirectExecutor(2);
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable r) {
        // Every branch runs the task synchronously, so any exception it throws reaches the caller
        // of execute, and the task has finished by the time execute returns.
        switch (kind) {
            case 0:
                r.run();
                return;
            case 1:
                r.run();
                return;
            default:
                r.run();
                return;
        }
    }
}
