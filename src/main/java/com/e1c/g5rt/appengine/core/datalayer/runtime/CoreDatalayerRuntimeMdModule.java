/*
 * Dagger module that adds one builder-factory provider and one metadata-info provider to the
 * multibound set of each interface, beside whatever other modules contribute. Both methods are
 * static and unscoped, so no module instance is needed.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreDatalayerRuntimeMdModule {


    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider coreDatalayerRuntimeMdFactoryProvider() {
        return new CoreDatalayerRuntimeMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider coreDatalayerRuntimeMdInfoProvider() {
        return new CoreDatalayerRuntimeMdInfoProvider();
    }

}
