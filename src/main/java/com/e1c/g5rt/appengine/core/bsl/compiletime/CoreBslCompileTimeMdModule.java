/*
 * Dagger module that contributes the BSL compile-time factory provider and info provider into
 * multibound sets. The methods are unscoped, so each provision creates a new instance.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreBslCompileTimeMdModule {

    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider coreBslCompileTimeMdFactoryProvider() {
        return new CoreBslCompileTimeMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider coreBslCompileTimeMdInfoProvider() {
        return new CoreBslCompileTimeMdInfoProvider();
    }
}
