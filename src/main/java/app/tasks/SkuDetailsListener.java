/*
 * Declares a SkuDetailsResponseListener type with no members of its own.
 */
package app.tasks;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class SkuDetailsListener implements SkuDetailsResponseListener {

}
