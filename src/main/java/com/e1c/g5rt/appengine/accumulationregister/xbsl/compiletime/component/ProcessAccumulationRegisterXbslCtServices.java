/*
 * Dagger module that adds the accumulation register's compile-time parts to the process-scoped set
 * multibindings. It contributes three parts: the standard types provider, the compile-time
 * environment factory and the handlers provider. Code that consumes the sets of these interfaces
 * then picks them up alongside parts from other modules.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterCtEnvironmentFactory;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.AccumulationRegisterHandlersProvider;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types.AccumulationRegisterXbslTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessAccumulationRegisterXbslCtServices {
    
    /**
     * Binds adds the implementation to the IStdTypesProviderPart set instead of replacing other
     * contributions.
     */
    @ProcessScope
    @Binds
    @IntoSet
    IStdTypesProviderPart stdTypesProvider(
          AccumulationRegisterXbslTypesProvider provider
    );
    
    /**
     * Adds the register's environment factory to the set of compile-time environment parts.
     */
    @ProcessScope
    @Binds
    @IntoSet
    ICtEnvironmentPartFactory ctEnvironment(
            AccumulationRegisterCtEnvironmentFactory provider
    );
    
    /**
     * Puts AccumulationRegisterHandlersProvider into the handler-provider set, whose getHandlers
     * then gets queried for each extendable type.
     */
    @ProcessScope
    @Binds
    @IntoSet
    ITypeHandlersProviderPart handlersProvider(
    		AccumulationRegisterHandlersProvider provider
    );
}
