/*
 * Dagger module that adds three client compile-time implementations to multibound sets: an
 * environment part factory, a global context part factory and a standard types provider part. Each
 * @Binds maps an interface to a concrete class that Dagger builds through its @Inject constructor.
 * Other contributors to the same sets can exist next to these.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientCtStdTypesProvider;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.internal.ClientGlobalContextFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessClientXbslCtServices {

        @ProcessScope
        @Binds
        @IntoSet
        abstract ICtEnvironmentPartFactory ctEnvironment(ClientCtEnvironmentFactory factory);

        @ProcessScope
        @Binds
        @IntoSet
        abstract ICtGlobalContextPartFactory contextFactory(ClientGlobalContextFactory factory);

        @ProcessScope
        @Binds
        @IntoSet
        abstract IStdTypesProviderPart types(ClientCtStdTypesProvider types);

}
