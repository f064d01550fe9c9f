/*
 * Process-scoped factory that creates a new entity compile-time environment part on each call. It
 * passes in the environment type and the layout provider taken from the compile services.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class EntityCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    /**
     * Empty injectable constructor, so the DI framework can build the process-scoped instance.
     */
    @Inject
    EntityCtEnvironmentFactory() {
        /*dagger*/
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType,
                                                IBslCtServices services) {
        return new EntityCtEnvironment(environmentType, services.structureLayoutProvider());
    }
}
