/*
 * Process-scoped factory that the compiler asks for the SOAP service environment part. It returns
 * the shared part only for the desktop server environment and null for every other environment.
 * The services argument is never used.
 */
package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class SoapServiceCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    @Inject
    public SoapServiceCtEnvironmentFactory() {
    }

    @Override
    @Nullable
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {

        // Identity check against the singleton environment type. Any other environment type,
        // including null, leaves the SOAP type unresolved by this part.
        if (environmentType != DesktopServerEnvironmentType.INSTANCE) {
            return null;
        }

        return SoapServiceCtEnvironment.INSTANCE;
    }

}
