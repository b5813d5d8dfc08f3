/*
 * Wraps a ComponentRegistrar as a Firebase Provider. Each get call hands the registrar to
 * ComponentRuntime.b for kind 0, or to ComponentRuntime.Builder.a for any other kind.
 */
package components;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RuntimeProvider implements Provider {

    public final int kind;

    public final ComponentRegistrar registrar;

    public RuntimeProvider(ComponentRegistrar componentRegistrar, int kind) {
        this.kind = kind;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ComponentRuntime.b(registrar);
            default:
                return ComponentRuntime.Builder.a(registrar);
        }
    }
}
