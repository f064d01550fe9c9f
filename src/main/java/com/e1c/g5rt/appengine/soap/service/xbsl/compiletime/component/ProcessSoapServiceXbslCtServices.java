/*
 * Dagger module that adds the SOAP service's compile-time parts to two multibound sets. One is the
 * set of compile-time environment-part factories, and the other is the set of standard-type
 * provider parts, so other modules can extend these sets alongside it.
 */
package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.SoapServiceXbslTypesProvider;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.internal.SoapServiceCtEnvironmentFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Compile time bindings for SOAP service.
 *
 */
@Module
public abstract class ProcessSoapServiceXbslCtServices {

    /**
     * Adds the factory to the shared set rather than replacing it. That factory only yields an
     * environment part for the desktop server environment.
     */
    @Binds
    @ProcessScope
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(SoapServiceCtEnvironmentFactory ctEnvironmentFactory);

    /**
     * Adds the SOAP types provider to the set the standard types registry gathers.
     */
    @Binds
    @ProcessScope
    @IntoSet
    abstract IStdTypesProviderPart stdTypesProviderPart(SoapServiceXbslTypesProvider stdTypesProviderPart);
}
