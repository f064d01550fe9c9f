/*
 * Dagger module that adds the access-key factory provider and info provider to the multibound sets
 * of metadata providers.
 */
package com.e1c.g5rt.appengine.accesskeys.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class AccessKeysCommonMdModule
{
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider accessKeysCommonMdFactoryProvider()
    {
        return new AccessKeysCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider accessKeysCommonMdInfoProvider()
    {
        return new AccessKeysCommonMdInfoProvider();
    }
}
