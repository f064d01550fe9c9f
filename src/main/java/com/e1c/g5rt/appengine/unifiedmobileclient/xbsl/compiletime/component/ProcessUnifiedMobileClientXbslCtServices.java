/*
 * Dagger module that adds UnifiedMobileClientCtEnvironmentFactory to the process-scoped set of
 * ICtEnvironmentPartFactory bindings, so compile-time environments can obtain a part that
 * recognises the unified mobile client type.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal.UnifiedMobileClientCtEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * The Dagger module for UnifiedMobileClient compile time in BSL.
 */
@dagger.Module
public abstract class ProcessUnifiedMobileClientXbslCtServices {

    @Binds
    @IntoSet
    @ProcessScope
    abstract ICtEnvironmentPartFactory ctEnvironmentFactory(UnifiedMobileClientCtEnvironmentFactory factory);

}
