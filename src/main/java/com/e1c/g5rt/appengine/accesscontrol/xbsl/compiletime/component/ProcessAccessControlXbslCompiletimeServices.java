/*
 * Registers the access-control compile-time parts with Dagger. Each method binds a concrete
 * provider or factory to its interface and adds it to that interface's multibound set, one
 * instance per process scope. Code that injects those sets thereby receives the types provider,
 * compile-time environment part factory and type handlers provider declared here.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlHandlersProvider;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal.AccessControlTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessAccessControlXbslCompiletimeServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart typesProvider(AccessControlTypesProvider provider);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(AccessControlCtEnvironmentPartFactory factory);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ITypeHandlersProviderPart handlersProvider(AccessControlHandlersProvider provider);
}
