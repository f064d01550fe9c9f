/*
 * Dagger module that adds one builder-factory provider and one metadata-info provider into their
 * set bindings, so both join any other providers contributed under the same types.
 */
package com.e1c.g5rt.appengine.localization.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class LocalizationCommonMdModule
{
    /**
     * Static, so Dagger can call it without a module instance; each call returns a new provider.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider localizationCommonMdFactoryProvider()
    {
        return new LocalizationCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider localizationCommonMdInfoProvider()
    {
        return new LocalizationCommonMdInfoProvider();
    }
}
