/*
 * Dagger module that contributes the users compile-time parts. Each abstract @Binds method adds an
 * injected implementation to the multibound set of its interface, all three in process scope: one
 * for standard types, one for environment part factories and one for type handlers.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersCtEnvironmentFactory;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.UsersHandlersProvider;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.types.UsersXbslTypesProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessUsersXbslCtServices
{
    @Binds
    @IntoSet
    @ProcessScope
    abstract IStdTypesProviderPart environmentTypesProvider(UsersXbslTypesProvider typesProvider);

    @Binds
    @IntoSet
    @ProcessScope
    abstract ICtEnvironmentPartFactory ctEnvironment(UsersCtEnvironmentFactory factory);

    @Binds
    @IntoSet
    @ProcessScope
    abstract ITypeHandlersProviderPart handlersProvider(UsersHandlersProvider handlersProvider);
}
