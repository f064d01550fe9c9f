/*
 * Registers catalog-specific compile-time components with Dagger. Each concrete class is bound
 * into a multibound set of its interface type, so any consumer of those sets sees the catalog type
 * provider, the compile-time environment factory and the type handlers provider next to
 * contributions from other modules. Each binding is process-scoped.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogCtEnvironmentFactory;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.CatalogHandlersProvider;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types.CatalogXbslTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Dagger module which assists in providing compile-time services, compiler extensions and allows
 * to extend the type system for catalogs.
 *
 */
@dagger.Module
public abstract class ProcessCatalogXbslCtServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart environmentTypesProvider(CatalogXbslTypesProvider provider);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(CatalogCtEnvironmentFactory providerFor);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ITypeHandlersProviderPart handlersProvider(CatalogHandlersProvider provider);

}
