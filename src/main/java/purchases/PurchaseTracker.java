package purchases;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The guide pages bought with coins under one menu item, kept under PRODUCTS in that item's
 * preferences.
 */
public final class PurchaseTracker {
    public final SharedPreferences preferences;
    public final Set<String> purchasedProducts;

    public PurchaseTracker(Context context, String menuItemName) {
        preferences = context.getSharedPreferences("purchases:" + menuItemName, Context.MODE_PRIVATE);
        purchasedProducts = new HashSet<>(preferences.getStringSet("PRODUCTS", new HashSet<>()));
    }
}
