/*
 * Lazily supplies a value as a Firebase Provider. Each get call runs a static method on the stored
 * argument, and kind chooses both the method and the type the argument must have.
 */
package components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderAdapter implements Provider {

    public final int kind;

    public final Object argument;

    public ProviderAdapter(Object obj, int kind) {
        this.kind = kind;
        this.argument = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 needs a String argument and every other kind needs a FirebaseApp; a
                // mismatch throws ClassCastException.
                return ComponentDiscovery.a((String) argument);
            default:
                return FirebaseInstallations.a((FirebaseApp) argument);
        }
    }
}
