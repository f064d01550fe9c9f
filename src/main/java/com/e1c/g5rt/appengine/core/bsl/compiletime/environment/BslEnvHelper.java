package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class BslEnvHelper {

    private BslEnvHelper() {
    }

    /**
     * All the sets are immutable and built once, so getDefinedEnvAnnotations returns the same
     * shared objects on every call and callers cannot modify them.
     */
    private static final Set<G5EnvAnnotation> SERVER = ImmutableSet.of(OnServerG5Type.VALUE_INSTANCE);
    private static final Set<G5EnvAnnotation> CLIENT = ImmutableSet.of(OnClientG5Type.VALUE_INSTANCE);
    private static final Set<G5EnvAnnotation> SERVER_AND_AVAILABLE = ImmutableSet.of(
        OnServerG5Type.VALUE_INSTANCE,
        AvailableFromClientG5Type.VALUE_INSTANCE);
    private static final Set<G5EnvAnnotation> CLIENT_AND_AVAILABLE = ImmutableSet.of(
        OnClientG5Type.VALUE_INSTANCE,
        AvailableFromClientG5Type.VALUE_INSTANCE);
    private static final Set<G5EnvAnnotation> SERVER_CLIENT_AND_AVAILABLE = ImmutableSet.of(
        OnServerG5Type.VALUE_INSTANCE,
        OnClientG5Type.VALUE_INSTANCE,
        AvailableFromClientG5Type.VALUE_INSTANCE);

    /**
     * Picks the annotation set from the environment, the type's environment kind and, on client
     * environments only, whether the interface part is being compiled.
     */
    public static Set<G5EnvAnnotation> getDefinedEnvAnnotations(
        IG5ExtendableType bslType,
        IEnvironmentType environment,
        boolean isInterfacePart
    ) {
        // On any server environment isInterfacePart is ignored; the type's environment kind alone
        // picks the set, e.g. a CLIENT-kind type gives {OnServer, AvailableFromClient}.
        if (EnvironmentTypes.isAnyServer(environment)) {
            if (bslType.getEnvironmentKind() == EnvironmentKind.CLIENT) {
                return SERVER_AND_AVAILABLE;
            } else if (bslType.getEnvironmentKind() == EnvironmentKind.EVERYWHERE) {
                return SERVER;
            }
            // Reached for every kind other than CLIENT and EVERYWHERE, such as SERVER, and yields
            // all three annotations.
            return SERVER_CLIENT_AND_AVAILABLE;
        }

        // On any non-server environment, isInterfacePart true gives {OnClient,
        // AvailableFromClient} and false gives {OnClient}.
        return isInterfacePart
            ? CLIENT_AND_AVAILABLE
            : CLIENT;
    }

    /**
     * Should only be used for types, that were successfully collected.
     */
    public static boolean compileInDefaultEnv(IG5ExtendableType it, IEnvironmentType env) {
        // Runs only with assertions enabled. It checks that a SERVER or CLIENT-kind type has the
        // same default kind, while an EVERYWHERE type may have any default.
        assert checkDefEnv(it);
        // Example: a type whose default kind is CLIENT returns true only when env is some client
        // environment; EVERYWHERE accepts any env.
        switch (it.getDefaultEnvironmentKind()) {
            case SERVER:
                return EnvironmentTypes.isAnyServer(env);
            case CLIENT:
                return EnvironmentTypes.isAnyClient(env);
            case EVERYWHERE:
                return true;

            default:
                throw new IllegalArgumentException(env.toString());
        }
    }

    /**
     * Returns a boolean so it can sit inside an assert and costs nothing when assertions are off.
     */
    private static boolean checkDefEnv(IG5ExtendableType it) {
        switch (it.getEnvironmentKind()) {
            case SERVER:
                return it.getDefaultEnvironmentKind() == EnvironmentKind.SERVER;
            case CLIENT:
                return it.getDefaultEnvironmentKind() == EnvironmentKind.CLIENT;
            case EVERYWHERE:
                return true;

            default:
                throw new IllegalArgumentException(it.getEnvironmentKind().toString());
        }
    }

}
