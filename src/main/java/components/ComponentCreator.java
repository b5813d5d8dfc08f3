/*
 * Adapts a captured argument into a Firebase ComponentFactory. When the component container asks
 * for an instance, create passes the argument and the container to one of three static Component
 * methods, picked by kind.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentCreator implements ComponentFactory {

    public final int kind;

    public final Object argument;

    public ComponentCreator(Object obj, int kind) {
        this.kind = kind;
        this.argument = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                return Component.c(argument, componentContainer);
            case 1:
                return Component.a(argument, componentContainer);
            // Kinds other than 0 and 1 all use this branch.
            default:
                return Component.b(argument, componentContainer);
        }
    }
}
