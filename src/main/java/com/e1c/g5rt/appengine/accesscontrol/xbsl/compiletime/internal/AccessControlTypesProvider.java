/*
 * Registers the server-side standard types of access control. getTypes returns a container that
 * files AccessControl, AccessContext and AccessDeniedException under IServerEnvironmentType. The
 * compatibility mode is ignored, so every mode receives the same set.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessContextG5Type;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types.AccessControlG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDeniedExceptionG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlTypesProvider
    implements IStdTypesProviderPart
{

    /**
     * Has no dependencies; it is built through the generated AccessControlTypesProvider_Factory.
     */
    @Inject
    AccessControlTypesProvider()
    {
    }

    @Override
    public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
    {
        // A new container is assembled on each call. The types are keyed by the
        // IServerEnvironmentType interface, so they apply to server environments as a group.
        return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
            .addTypes(IServerEnvironmentType.class,
                AccessControlG5Type.INSTANCE,
                AccessContextG5Type.INSTANCE,
                AccessDeniedExceptionG5Type.INSTANCE);
    }

}
