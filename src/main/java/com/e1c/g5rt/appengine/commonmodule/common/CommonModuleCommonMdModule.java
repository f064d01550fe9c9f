/*
 * Dagger module that adds this package's builder factory provider and metadata info provider into
 * the set bindings of IRtMetadataBuilderFactoryProvider and IRtMetadataInfoProvider.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CommonModuleCommonMdModule {

    public CommonModuleCommonMdModule() {
    }

    /**
     * Static and unscoped, so each request for the set builds a new provider.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider commonModuleCommonMdFactoryProvider() {
        return new CommonModuleCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider commonModuleCommonMdInfoProvider() {
        return new CommonModuleCommonMdInfoProvider();
    }
}
