/*
 * Registers this package's metadata builder factory provider and metadata info provider with
 * Dagger.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class UiStdComponentsCommonMdModule {

    /**
     * IntoSet makes the returned object one element of the multibound set of providers instead of
     * the sole binding for the type. With no scope, each provision creates a new instance.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider uiStdComponentsCommonMdFactoryProvider() {
        return new UiStdComponentsCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider uiStdComponentsCommonMdInfoProvider() {
        return new UiStdComponentsCommonMdInfoProvider();
    }

}
