/*
 * Creates the access-keys compile-time environment part only for the desktop server environment
 * type and returns null for every other type. The part receives the structure layout provider from
 * the compile-time services.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class AccessKeyCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    @Inject
    AccessKeyCtEnvironmentFactory() {
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType,
            IBslCtServices services) {
        // Compared by identity, so the passed type must be the very
        // EnvironmentTypes.DESKTOP_SERVER instance.
        if (environmentType != EnvironmentTypes.DESKTOP_SERVER) {
            return null;
        }
        return new AccessKeyCtEnvironment(services.structureLayoutProvider());
    }

}
