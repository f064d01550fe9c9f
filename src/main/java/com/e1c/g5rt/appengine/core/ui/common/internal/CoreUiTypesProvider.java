/*
 * Contributes, as one IStdTypesProviderPart, a types container that registers
 * AuthenticationModeG5Type under IEnvironmentType. Instances come only through injection, in
 * process scope.
 */
package com.e1c.g5rt.appengine.core.ui.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class CoreUiTypesProvider implements IStdTypesProviderPart {

    @Inject
    CoreUiTypesProvider() {
    }

    /**
     * The compatibility mode is not consulted, so every mode gets the same content, and each call
     * builds a fresh container.
     */
    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IEnvironmentType.class, AuthenticationModeG5Type.INSTANCE);
    }

}
