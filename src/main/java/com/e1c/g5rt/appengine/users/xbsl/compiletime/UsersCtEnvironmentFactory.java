/*
 * Supplies the users part of the compile-time environment: for a given environment type it builds
 * a UsersCtEnvironment. It hands that environment the metadata and structure layout providers
 * taken from the compile-time services.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.internal.UsersCtEnvironment;

import javax.inject.Inject;

@ProcessScope
public final class UsersCtEnvironmentFactory
    implements ICtEnvironmentPartFactory
{
    @Inject
    /*package*/ UsersCtEnvironmentFactory()
    {
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
    {
        // Each call makes a new environment, so each environment type gets its own server flag.
        return new UsersCtEnvironment(services.mdProvider(), services.structureLayoutProvider(), environmentType);
    }
}
