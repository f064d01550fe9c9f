/*
 * Dagger module that contributes one metadata builder factory provider and one metadata info
 * provider to multibound sets; each method builds a new instance on every call.
 */
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class EsbCommonMdModule {
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider esbCommonMdFactoryProvider() {
        return new EsbCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider esbCommonMdInfoProvider() {
        return new EsbCommonMdInfoProvider();
    }
}
