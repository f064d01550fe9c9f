/*
 * Process-scoped factory that answers every environment request with the same shared MDM
 * compile-time environment part. It ignores both the environment type and the services it is
 * given.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class MDMCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    /**
     * The constructor is package-private, so it is built through injection or by the Factory class
     * in this package.
     */
    @Inject
    MDMCtEnvironmentFactory() {
        // Just injectable
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
        // There is no per-environment state, so returning the singleton is enough and nothing is
        // allocated per call.
        return MDMCtEnvironmentPart.INSTANCE;
    }

}
