/*
 * Supplies the compile-time meta objects for the two secret types, keyed by their type specs,
 * along with the provider those types come from. On class load, it first checks that the provider
 * lists both keys at the LAST compatibility mode, then creates the shared instance. Lookups go
 * through getMetaObject, which also gates on the compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.security.common.ApplicationSecretG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecretG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecretTypesProvider;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.ApplicationSecretCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SecretCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class SecretsCtEnvironmentPart implements ICtEnvironmentPart {

    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART =
            (new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>())
            .put(SecretG5Type.INSTANCE, SecretCtMetaObject.INSTANCE)
            .put(ApplicationSecretG5Type.INSTANCE, ApplicationSecretCtMetaObject.INSTANCE)
            .build();

    public static final SecretsCtEnvironmentPart INSTANCE;

    static {
        // If a key here is missing from the provider's LAST-mode types, the static initializer
        // throws and the class fails to load, so INSTANCE is never assigned.
        if (!SecretTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
            throw new IllegalStateException();
        }
        INSTANCE = new SecretsCtEnvironmentPart();
    }

    @Override
    public ITypesProvider getTypesProvider() {
        return SecretTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        // Modes for which lt(CMODE_7_0) holds see neither secret type: the method returns null
        // before the map is consulted.
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            return null;
        }
        return ENV_PART.get(ig5Type);
    }

}
