/*
 * Dagger module that adds one factory provider and one info provider into the multibound sets of
 * IRtMetadataBuilderFactoryProvider and IRtMetadataInfoProvider. The methods carry no scope, so
 * each provision creates a new instance.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class CoreMddGeneratorMdModule {
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider coreMddGeneratorMdFactoryProvider() {
        return new CoreMddGeneratorMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider coreMddGeneratorMdInfoProvider() {
        return new CoreMddGeneratorMdInfoProvider();
    }
}
