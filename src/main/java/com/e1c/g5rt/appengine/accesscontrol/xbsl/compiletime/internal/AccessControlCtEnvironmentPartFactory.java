/*
 * Process-scoped DI factory that returns the shared AccessControlCtEnvironmentPart singleton for
 * server environment types. The services argument is ignored, and no new part is ever built.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Contributes the access-control part to every server environment, where its types are registered.
 */
@ProcessScope
public final class AccessControlCtEnvironmentPartFactory
    implements ICtEnvironmentPartFactory
{

    /**
     * Has no dependencies; Dagger reaches this package-private constructor through the generated
     * AccessControlCtEnvironmentPartFactory_Factory.
     */
    @Inject
    AccessControlCtEnvironmentPartFactory()
    {
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
    {
        // Every other environment, including null, gets no part.
        if (!EnvironmentTypes.isAnyServer(environmentType))
            return null;

        // Each call returns the same stateless singleton, so every server environment shares one
        // part.
        return AccessControlCtEnvironmentPart.INSTANCE;
    }

}
