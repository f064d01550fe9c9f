/*
 * Converts between EnvironmentKind values and the marker interfaces that classify environment
 * types. A kind maps to one interface, and a class or a collection of classes maps back to a kind
 * by checking which marker interfaces they implement.
 */
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import java.util.Collection;

public final class EnvironmentKindUtils {

    public static Class<? extends IEnvironmentType> getEnvTypeClass(EnvironmentKind environmentKind) {
        switch (environmentKind) {
        case CLIENT:
            return IClientEnvironmentType.class;
        case SERVER:
            return IServerEnvironmentType.class;
        case EVERYWHERE:
            return IEnvironmentType.class;
        default:
            // Reached only for an EnvironmentKind constant not listed above.
            throw new IllegalStateException();
        }
    }

    public static EnvironmentKind getEnvKind(Class<? extends IEnvironmentType> envType) {
        // Server is checked before client, so a class implementing both markers counts as SERVER.
        // A class implementing neither, such as AnyEnvironmentType, is EVERYWHERE.
        if (IServerEnvironmentType.class.isAssignableFrom(envType)) {
            return EnvironmentKind.SERVER;
        }
        if (IClientEnvironmentType.class.isAssignableFrom(envType)) {
            return EnvironmentKind.CLIENT;
        }
        return EnvironmentKind.EVERYWHERE;
    }

    public static EnvironmentKind getEnvKind(Collection<? extends Class<? extends IEnvironmentType>> envTypes) {
        if (envTypes.isEmpty()) {
            throw new IllegalArgumentException();
        }
        // A single element returns its own kind directly, without the flag tracking below.
        if (envTypes.size() == 1) {
            return getEnvKind(envTypes.iterator().next());
        }
        boolean isServer = false;
        boolean isClient = false;
        for (Class<? extends IEnvironmentType> envType : envTypes) {
            EnvironmentKind env = getEnvKind(envType);
            // One EVERYWHERE member makes the whole set EVERYWHERE at once. For example,
            // {MobileClient class, WebClient class} yields CLIENT, while {WebClient class,
            // DesktopServer class} sets both flags and yields EVERYWHERE.
            if (env == EnvironmentKind.EVERYWHERE) {
                return EnvironmentKind.EVERYWHERE;
            }
            if (env == EnvironmentKind.SERVER) {
                isServer = true;
            } else if (env == EnvironmentKind.CLIENT) {
                isClient = true;
            } else {
                // getEnvKind(Class) returns only the three kinds handled above, so the current
                // code does not reach this branch.
                throw new IllegalStateException(env.toString());
            }
        }
        if (isClient && isServer) {
            return EnvironmentKind.EVERYWHERE;
        }
        if (isServer) {
            return EnvironmentKind.SERVER;
        }
        return EnvironmentKind.CLIENT;
    }
}
