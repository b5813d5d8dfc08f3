/*
 * Forwards work to static helpers on ActivityLifecycleIntegration as a scope callback. Built with
 * an integration and a kind, it serves run(Scope) and passes the integration, the transaction and
 * the scope on. Built with a transaction and a Scope, it sets kind 2 and serves accept, which
 * hands the received transaction on together with both.
 */
package app.sentry.tasks;

import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.ActivityLifecycleIntegration;

public final class ScopeCallbackAdapter implements ScopeCallback, Scope.IWithTransaction {
    public final int kind;
    // Holds the integration, or the Scope when built for accept().
    public final Object integration;
    public final ITransaction transaction;

    @Override
    public final void accept(ITransaction iTransaction) {
        // Ignores kind; the cast to Scope holds only for an instance built by the (transaction,
        // scope) constructor.
        ActivityLifecycleIntegration.d(transaction, (Scope) integration, iTransaction);
    }
    @Override
    public final void run(Scope scope) {
        // Kind 0 calls a and any other value calls e; both receive the same three arguments.
        switch (kind) {
            case 0:
                ActivityLifecycleIntegration.a((ActivityLifecycleIntegration) integration, transaction, scope);
                return;
            default:
                ActivityLifecycleIntegration.e((ActivityLifecycleIntegration) integration, transaction, scope);
        }
    }

    public ScopeCallbackAdapter(ITransaction transaction, Scope scope) {
        this.kind = 2;
        this.transaction = transaction;
        this.integration = scope;
    }

    public ScopeCallbackAdapter(ActivityLifecycleIntegration integration, ITransaction transaction, int kind) {
        this.kind = kind;
        this.integration = integration;
        this.transaction = transaction;
    }
}
