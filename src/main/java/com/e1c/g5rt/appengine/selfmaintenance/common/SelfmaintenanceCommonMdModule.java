/*
 * A Dagger module that adds a new factory provider and a new info provider into the multibound
 * sets those two SPI interfaces are collected in.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@SuppressWarnings("WeakerAccess")
@dagger.Module
public class SelfmaintenanceCommonMdModule {

    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider selfmaintenanceCommonMdFactoryProvider() {
        return new SelfmaintenanceCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider selfmaintenanceCommonMdInfoProvider() {
        return new SelfmaintenanceCommonMdInfoProvider();
    }
}
