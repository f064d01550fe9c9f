/*
 * Adds the component-not-ready exception type to the client environment's standard types.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.ComponentNotReadyExceptionG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class UiCoreBslTypesProvider implements IStdTypesProviderPart {

    @Inject
    UiCoreBslTypesProvider() {
    }

    /**
     * compatibilityMode is ignored, so every mode gets the same content. Each call builds a new
     * container holding one type, registered only under IClientEnvironmentType.
     */
    @Override
    public ITypesByEnvironmentContainer getTypes(final G5CompatibilityMode compatibilityMode) {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IClientEnvironmentType.class,
                        ComponentNotReadyExceptionG5Type.INSTANCE);
    }

}
