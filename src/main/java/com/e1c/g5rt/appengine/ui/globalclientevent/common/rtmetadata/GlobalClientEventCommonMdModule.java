/*
 * Registers the factory provider and the info provider into Dagger multibound sets, so code that
 * injects either set sees these among the others.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Provides the builder factory provider and the info provider for global client event metadata
 */
@Module
public class GlobalClientEventCommonMdModule {

    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider globalClientEventCommonMdFactoryProvider() {
        // These methods are static, so Dagger calls them without a module instance, and each call
        // yields a new provider.
        return new GlobalClientEventCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider globalClientEventCommonMdInfoProvider() {
        return new GlobalClientEventCommonMdInfoProvider();
    }

}
