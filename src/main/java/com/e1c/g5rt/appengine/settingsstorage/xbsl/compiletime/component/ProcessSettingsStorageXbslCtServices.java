/*
 * Registers the settings storage compile-time parts with Dagger. Each abstract @Binds method maps
 * a concrete class to an interface, and @IntoSet adds it to the multibound set for that interface,
 * so it is collected with parts from other modules. @ProcessScope ties each binding to that scope.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageCtEnvironmentFactory;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.SettingsStorageHandlersProvider;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStorageXbslTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessSettingsStorageXbslCtServices
{
    /**
     * Contributes the settings storage types provider to the set of standard type provider parts.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart environmentTypesProvider(SettingsStorageXbslTypesProvider p);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(SettingsStorageCtEnvironmentFactory p);

    @ProcessScope
    @Binds
    @IntoSet
    abstract ITypeHandlersProviderPart handlersProvider(SettingsStorageHandlersProvider p);
}
