/*
 * Contributes two compile-time services to process-scoped multibound sets: the contracts
 * environment factory joins the set of ICtEnvironmentPartFactory, and the entity contracts
 * handlers provider joins the set of ITypeHandlersProviderPart.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.compiletime.ContractsCtEnvironmentFactory;
import com.e1c.g5rt.appengine.core.contracts.compiletime.EntityContractsHandlersProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessContractsCtXbslServices
{
    /**
     * Any injection of the whole set receives this factory alongside the other contributions.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract ICtEnvironmentPartFactory ctEnvironment(ContractsCtEnvironmentFactory arg);

    @Binds
    @IntoSet
    @ProcessScope
    abstract ITypeHandlersProviderPart handlersProvider(EntityContractsHandlersProvider arg);
}
