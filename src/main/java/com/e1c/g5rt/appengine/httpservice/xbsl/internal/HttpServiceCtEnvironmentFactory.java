/*
 * Supplies the HTTP-service part of the compile-time environment for the desktop-server
 * environment type only. Every other type gets null, and that one type gets the shared environment
 * singleton.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Factory of compiler environment.
 */
@ProcessScope
public final class HttpServiceCtEnvironmentFactory implements ICtEnvironmentPartFactory
{

    @Inject
    HttpServiceCtEnvironmentFactory()
    {
        // For DI
    }

    @Override
    public IBslEnvironmentPart createEnvironment(
        final IEnvironmentType environmentType,
        final IBslCtServices services)
    {
        // Compares by identity, so only the DESKTOP_SERVER constant itself matches. Null tells the
        // caller that no HTTP-service part applies.
        if (environmentType != EnvironmentTypes.DESKTOP_SERVER)
        {
            return null;
        }

        // The same singleton serves both the compile-time and the runtime factory.
        return HttpServiceEnvironment.INSTANCE;
    }

}
