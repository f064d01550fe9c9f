/*
 * Supplies the entity-related standard types to the type registry, grouped by the environment they
 * are visible in. Dagger creates it at process scope and adds it to the set of
 * IStdTypesProviderPart through ProcessEntityXbslCompileTimeServices. getTypes builds a new
 * container on every call. Batch operation, object deletion, data selection and external
 * navigation link types go under the server environment. The ExecuteOnDataLoading annotation type
 * is registered under the general IEnvironmentType key.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.BatchOperationG5Type;
import com.e1c.g5rt.appengine.core.entity.common.DataSelectionG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.annotations.ExecuteOnDataLoadingG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class EntityXbslTypesProvider implements IStdTypesProviderPart {

    @Inject
    EntityXbslTypesProvider() {
        // DI
    }

    /**
     * The same types come back for any cmptMode value, because the mode is not consulted.
     */
    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(IServerEnvironmentType.class,
                    BatchOperationG5Type.INSTANCE,
                    ObjectDeletionG5Type.INSTANCE,
                    DataSelectionG5Type.INSTANCE,
                    ExternalNavigationLinkG5Type.INSTANCE)
            .addTypes(IEnvironmentType.class,
                    ExecuteOnDataLoadingG5Type.INSTANCE);
    }
}
