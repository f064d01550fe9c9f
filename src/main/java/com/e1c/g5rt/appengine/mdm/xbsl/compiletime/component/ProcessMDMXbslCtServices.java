/*
 * Dagger module that adds the MDM types provider and compile-time environment factory to
 * process-scoped multibound sets, so each joins other implementations of its interface instead of
 * being the only binding.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMCtEnvironmentFactory;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal.MDMTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessMDMXbslCtServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart typesProvider(MDMTypesProvider provider);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(MDMCtEnvironmentFactory factory);
}
