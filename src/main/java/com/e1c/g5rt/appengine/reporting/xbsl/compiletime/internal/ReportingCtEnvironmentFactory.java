/*
 * Process-scoped factory that builds a fresh ReportingCtEnvironmentPart for each requested
 * environment. It hands the part the environment type and the metadata provider taken from the
 * compile-time services.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

@ProcessScope
public final class ReportingCtEnvironmentFactory implements ICtEnvironmentPartFactory {

    @Inject
    ReportingCtEnvironmentFactory() {
        // Nothing to do
    }

    @Override
    public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
        // Nothing is cached here, so two calls for the same environment yield separate parts.
        return new ReportingCtEnvironmentPart(environmentType, services.mdProvider());
    }

}
