/*
 * Contributes this feature's standard types to the runtime. A process-scoped instance, built
 * through the package-private injectable constructor, returns a container that registers
 * DataReadExceptionG5Type.INSTANCE for the server environment only.
 */
package com.e1c.g5rt.appengine.dataschema.common.types;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Провайдер стандартных типов данных.
 *
 */
@ProcessScope
public final class DataSchemaStdTypesProvider
    implements IStdTypesProviderPart
{
    /**
     * Конструктор.
     */
    @Inject
    DataSchemaStdTypesProvider()
    {}

    /**
     * The compatibility mode is ignored, so every mode gets the same single type, and each call
     * builds a fresh container.
     */
    @Override
    public ITypesByEnvironmentContainer getTypes( G5CompatibilityMode cmptMode )
    {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer().addTypes( IServerEnvironmentType.class,
            DataReadExceptionG5Type.INSTANCE );
    }
}
