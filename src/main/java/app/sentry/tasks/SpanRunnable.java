/*
 * A Runnable that passes the captured integration and span to ActivityLifecycleIntegration.g for
 * kind 0, or to b for any other kind, so span work can go to anything that accepts a Runnable.
 */
package app.sentry.tasks;

import io.sentry.ISpan;
import io.sentry.android.core.ActivityLifecycleIntegration;

public final class SpanRunnable implements Runnable {
    public final int kind;
    public final ActivityLifecycleIntegration integration;
    public final ISpan span;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ActivityLifecycleIntegration.g(integration, span);
                return;
            default:
                ActivityLifecycleIntegration.b(integration, span);
        }
    }

    public SpanRunnable(ActivityLifecycleIntegration integration, ISpan span, int kind) {
        this.kind = kind;
        this.integration = integration;
        this.span = span;
    }
}
