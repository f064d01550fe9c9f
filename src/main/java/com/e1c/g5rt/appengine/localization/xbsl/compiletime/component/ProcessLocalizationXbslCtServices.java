/*
 * Dagger module that adds LocalizationCtEnvironmentFactory to the multibound set of compile-time
 * environment part factories at process scope, so it is collected together with any other
 * factories in that set.
 */
package com.e1c.g5rt.appengine.localization.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.localization.xbsl.compiletime.LocalizationCtEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessLocalizationXbslCtServices {
    @ProcessScope
    @IntoSet
    @Binds
    abstract ICtEnvironmentPartFactory ctEnvironment(LocalizationCtEnvironmentFactory factory);
}
