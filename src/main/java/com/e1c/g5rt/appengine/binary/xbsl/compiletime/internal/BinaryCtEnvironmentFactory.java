/*
 * Supplies the binary compile-time environment part only for server environments. Every other
 * environment type gets null.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class BinaryCtEnvironmentFactory implements ICtEnvironmentPartFactory
{
    @Inject
    BinaryCtEnvironmentFactory() {
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
    {
        // Null tells the caller that this factory adds nothing for a non-server environment. Every
        // server environment shares the same stateless part.
        if (!EnvironmentTypes.isAnyServer(environmentType))
            return null;
        return BinaryCtEnvironmentPart.INSTANCE;
    }
}
