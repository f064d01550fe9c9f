/*
 * Dagger module for application-scoped BSL compile-time services: it declares two sets of
 * environment and global-context part factories, and makes the module info resolver one
 * application-wide instance.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.BslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

import dagger.Binds;
import dagger.multibindings.Multibinds;

import java.util.Set;

@dagger.Module
public abstract class ApplicationCoreBslCtServices {
    @Multibinds
    abstract Set<ICtEnvironmentPartFactory> ctEnvironmentFactories();

    @Multibinds
    abstract Set<ICtGlobalContextPartFactory> globalContextPartFactory();

    @Binds
    @ApplicationScope
    abstract IBslModuleInfoResolver bslModuleInfoProvider(BslModuleInfoResolver provider);
}
