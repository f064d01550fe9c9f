/*
 * Contributes the entity-locking types as one IStdTypesProviderPart, reached through the IntoSet
 * binding in ProcessEntityLockingCommonServices. getTypes fills a TypesByEnvironmentContainer in
 * two groups: DataLockG5Type, LocksG5Type, LockFieldValueG5Type and the two exception types are
 * registered only under IServerEnvironmentType, while LockModeG5Type is registered under
 * IEnvironmentType itself. The constructor takes no dependencies, so the object holds no state and
 * every call yields the same grouping.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockG5Type;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DeadlockExceptionG5Type;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockFieldValueG5Type;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockModeG5Type;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LockTimeoutExceptionG5Type;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.LocksG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class EntityLockingStdTypesProvider implements IStdTypesProviderPart {

    @Inject
    public EntityLockingStdTypesProvider() {
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
        // cmptMode is not consulted, so the container has the same contents for every
        // compatibility mode.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
                .addTypes(IServerEnvironmentType.class,
                        DataLockG5Type.INSTANCE,
                        LocksG5Type.INSTANCE,
                        LockFieldValueG5Type.INSTANCE,
                        LockTimeoutExceptionG5Type.INSTANCE,
                        DeadlockExceptionG5Type.INSTANCE
                )
                .addTypes(IEnvironmentType.class, LockModeG5Type.INSTANCE);
    }

}
