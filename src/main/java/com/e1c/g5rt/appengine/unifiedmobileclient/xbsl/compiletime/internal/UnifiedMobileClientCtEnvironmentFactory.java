/*
 * Process-scoped factory that creates a UnifiedMobileClientCtEnvironment for each requested
 * environment type.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class UnifiedMobileClientCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    @Inject
    UnifiedMobileClientCtEnvironmentFactory() {
        // Do nothing
    }

    /**
     * Each call returns a new part bound to environmentType. The services argument is not used,
     * because the part only hands back a static metaobject.
     */
    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
        return new UnifiedMobileClientCtEnvironment(environmentType);
    }
}
