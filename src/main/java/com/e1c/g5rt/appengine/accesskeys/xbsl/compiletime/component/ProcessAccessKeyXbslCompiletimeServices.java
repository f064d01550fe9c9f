/*
 * Dagger module that adds the access key module's compile-time parts to three process-scoped sets:
 * a standard types provider part, a compile-time environment part factory and a type handlers
 * provider part. Each binding maps an implementation to its interface with @Binds and @IntoSet.
 * The compiler therefore receives these parts together with the parts other modules add to the
 * same sets.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyCtEnvironmentFactory;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.AccessKeyHandlersProvider;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types.AccessKeysClassStdTypesProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Служба, позволяющая компилировать проекты, подключающие модуль ключей доступа */
@dagger.Module
public abstract class ProcessAccessKeyXbslCompiletimeServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart environmentTypesProvider(AccessKeysClassStdTypesProvider part);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(AccessKeyCtEnvironmentFactory part);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ITypeHandlersProviderPart handlersProvider(AccessKeyHandlersProvider part);
}
