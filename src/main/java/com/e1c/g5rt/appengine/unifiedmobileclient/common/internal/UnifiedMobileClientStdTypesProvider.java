/*
 * Supplies the unified mobile client type to the standard types registry and makes it visible only
 * in client environments.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.unifiedmobileclient.common.UnifiedMobileClientG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Provides the unified mobile client type for client environments.
 */
public final class UnifiedMobileClientStdTypesProvider implements IStdTypesProviderPart {
    @Inject
    UnifiedMobileClientStdTypesProvider() {
        // Do nothing
    }

    /**
     * The compatibility mode is ignored, so every mode gets the same result. Each call builds a
     * fresh container that maps IClientEnvironmentType to the singleton type.
     */
    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IClientEnvironmentType.class, UnifiedMobileClientG5Type.INSTANCE);
    }
}
