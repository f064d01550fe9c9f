/*
 * Process-scoped factory that supplies the localization part of the compile-time environment. For
 * every environment type it returns a new LocalizationCtEnvironment bound to the metadata provider
 * of the given compile-time services.
 */
package com.e1c.g5rt.appengine.localization.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.internal.LocalizationCtEnvironment;

import javax.inject.Inject;

@ProcessScope
public final class LocalizationCtEnvironmentFactory implements ICtEnvironmentPartFactory {
    @Inject
    LocalizationCtEnvironmentFactory() {
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType,
            IBslCtServices services) {
        // environmentType is not used; only the services' metadata provider is passed on.
        return new LocalizationCtEnvironment(services.mdProvider());
    }
}
