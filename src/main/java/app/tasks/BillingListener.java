/*
 * A shared PurchasesUpdatedListener, reached through INSTANCE so callers reuse one object.
 */
package app.tasks;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingListener implements PurchasesUpdatedListener {

    public static final BillingListener INSTANCE = new BillingListener();

}
