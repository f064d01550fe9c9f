/*
 * Registers this module's parts in two process-scoped multibound sets. XbslTypesProvider joins the
 * standard-type provider parts. BackgroundJobCtEnvironmentFactory joins the compile-time
 * environment part factories.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.BackgroundJobCtEnvironmentFactory;
import com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.internal.XbslTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class BackgroundJobProcessServices {

    // common

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart typesProvider(XbslTypesProvider types);

    // compiletime

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironmentFactory(
            BackgroundJobCtEnvironmentFactory impl);
}
