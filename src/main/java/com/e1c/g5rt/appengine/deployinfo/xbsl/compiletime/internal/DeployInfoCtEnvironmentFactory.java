/*
 * Supplies the compile-time environment part for deployment info, but only to server environments.
 * createEnvironment checks the environment type, then returns either null or the shared
 * DeplyInfoCtEnvironmentPart singleton.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class DeployInfoCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    @Inject
    DeployInfoCtEnvironmentFactory() {
        // Package private CTOR.
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
        // Any non-server environment gets null, so the deploy-info part is absent there rather
        // than empty.
        if (!EnvironmentTypes.isAnyServer(environmentType)) {
            return null;
        }
        return DeplyInfoCtEnvironmentPart.INSTANCE;
    }
}
