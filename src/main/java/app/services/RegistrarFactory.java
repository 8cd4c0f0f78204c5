/*
 * Lets one ComponentFactory class serve two registrars. The kind chosen at construction decides
 * whether create delegates to the installations registrar or the sessions registrar, passing the
 * component container through unchanged.
 */
package app.services;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    /**
     * Shared instances built once in the static block, with kind 0 and kind 1, so callers need not
     * allocate their own.
     */
    public static final RegistrarFactory INSTALLATIONS_FACTORY;
    public static final RegistrarFactory SESSIONS_FACTORY;
    public final int kind;

    static {
        INSTALLATIONS_FACTORY = new RegistrarFactory(0);
        SESSIONS_FACTORY = new RegistrarFactory(1);
    }

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // A kind other than 0 takes the sessions branch.
        switch (this.kind) {
            case 0:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }
}
