/*
 * Dagger module wiring process-scoped BSL compile-time services. It binds the environment
 * resolver, global context resolver, type handlers provider and literal binder provider interfaces
 * to their implementations. It also adds elements to multibound sets for standard types providers,
 * compile-time environment part factories and event metadata providers. The
 * ICtEnvironmentPartFactory elements go into the same Set<ICtEnvironmentPartFactory> key that
 * ApplicationCoreBslCtServices declares with @Multibinds.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog.BslCompiletimeEventMetadataProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslObjectsFromModulesCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.TypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment.BslCoreTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessCoreBslCtServices {
    /**
     * Unlike the other bindings here, this one carries no scope annotation, so the binding adds no
     * caching of its own and follows however BslCoreTypesProvider itself is provided.
     */
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart typesProvider(BslCoreTypesProvider part);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory environmentFactory(BslCoreCtEnvironmentFactory factory);

    /**
     * A second factory in the same set, so code that iterates the environment part factories sees
     * both this one and BslCoreCtEnvironmentFactory.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory bslObjectsFromModulesEnvironment(
        BslObjectsFromModulesCtEnvironmentFactory modulesFactory);

    @ProcessScope
    @Binds
    abstract IBslCtEnvironmentResolver environmentResolver(BslCtEnvironmentResolver impl);

    @ProcessScope
    @Binds
    abstract IBslCtGlobalContextResolver globalContextResolver(BslCtGlobalContextResolver globalContextResolver);

    @ProcessScope
    @Binds
    abstract ITypeHandlersProvider handlersProvider(TypeHandlersProvider typeHandlersProvider);

    @ProcessScope
    @Binds
    abstract IBslLiteralBinderProvider literalBinderProvider(BslLiteralBinderProvider provider);

    /**
     * Adds the compile-time event metadata to the shared set of IEventMetadataProvider instances.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IEventMetadataProvider eventMetadataProvider(BslCompiletimeEventMetadataProvider bslEventMetadataProvider);

}
