/*
 * Registers this package's compile-time parts with Dagger: each @Binds method maps an
 * implementation class to an interface and contributes it, through @IntoSet, to a set of that
 * interface. Other modules can add to the same sets. @ProcessScope on every binding keeps one
 * instance of each part per process-scoped component.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.ProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiComponentModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreBslTypesProvider;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UiCoreCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal.UserComponentCtEnvironmentPartFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessUiCoreXbslCompileServices {

    /**
     * Adds the client-side type list from UiCoreBslTypesProvider to the set of standard type
     * providers.
     */
    @Binds
    @ProcessScope
    @IntoSet
    public abstract IStdTypesProviderPart systemComponentTypesProviderPart(UiCoreBslTypesProvider provider);

    /**
     * This and the next binding both feed the same ICtEnvironmentPartFactory set, so that set gets
     * both factories.
     */
    @Binds
    @ProcessScope
    @IntoSet
    abstract ICtEnvironmentPartFactory userComponentCtEnvironmentPartFactory(UserComponentCtEnvironmentPartFactory factory);

    @Binds
    @ProcessScope
    @IntoSet
    abstract ICtEnvironmentPartFactory systemComponentCtEnvironmentPartFactory(UiCoreCtEnvironmentPartFactory factory);

    /**
     * Adds the UI-core list of property names that are not allowed.
     */
    @Binds
    @ProcessScope
    @IntoSet
    abstract IProhibitedPropertiesProvider prohibitedPropertiesProvider(ProhibitedPropertiesProvider provider);

    /**
     * Adds the check that runs after a module compiles.
     */
    @Binds
    @ProcessScope
    @IntoSet
    abstract IModuleRtMetadataProducerPart moduleRtMetadataProducerPart(UiComponentModuleRtMetadataProducerPart producerPart);

}
