/*
 * Process-scoped IEnvironmentFactory that, for each requested environment type, builds an
 * ObjectsFromModulesEnvironmentPart wired to the module-info and project-type providers taken from
 * the given services.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class ObjectsFromModulesEnvironmentFactory implements IEnvironmentFactory {

    @Inject
    ObjectsFromModulesEnvironmentFactory() {
    }

    @Override
    public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services) {
        // A new part is built on every call; only the factory itself is shared per process.
        return new ObjectsFromModulesEnvironmentPart(services.moduleInfoProvider(), services.typeProvider(),
                environmentType);
    }

}
