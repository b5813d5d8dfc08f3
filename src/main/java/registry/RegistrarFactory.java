/*
 * Supplies shared Firebase ComponentFactory instances, each bound by kind to a static factory
 * method on one registrar or service class. create passes the component container through and
 * returns whatever that method builds.
 */
package registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarFactory implements ComponentFactory {

    /**
     * The constants carry kinds 0 to 4 in order, matching the switch cases, so any renaming or
     * reordering must keep each kind aligned with the branch its name describes.
     */
    public static final RegistrarFactory ABT_REGISTRAR = new RegistrarFactory(0);

    public static final RegistrarFactory HEART_BEAT_CONTROLLER = new RegistrarFactory(1);

    public static final RegistrarFactory INSTALLATIONS_REGISTRAR = new RegistrarFactory(2);

    public static final RegistrarFactory USER_AGENT_PUBLISHER = new RegistrarFactory(3);

    public static final RegistrarFactory REMOTE_CONFIG_REGISTRAR = new RegistrarFactory(4);

    public final int kind;

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultHeartBeatController.b(componentContainer);
            case 2:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 3:
                return DefaultUserAgentPublisher.a(componentContainer);
            // Kind 4 and any other unlisted kind build through RemoteConfigRegistrar.a.
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }
}
