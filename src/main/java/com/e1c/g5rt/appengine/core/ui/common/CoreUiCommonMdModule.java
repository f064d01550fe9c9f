/*
 * Dagger module that contributes the core UI common factory provider and info provider into the
 * multibound sets of their SPI types. Each provision creates a new instance.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreUiCommonMdModule {

    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider coreUiCommonMdFactoryProvider() {
        return new CoreUiCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider coreUiCommonMdInfoProvider() {
        return new CoreUiCommonMdInfoProvider();
    }
}
