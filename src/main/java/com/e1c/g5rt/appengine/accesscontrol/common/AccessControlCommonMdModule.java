/*
 * Dagger module that adds the factory provider and the info provider to multibound sets, letting
 * them be combined with other modules' contributions.
 */
package com.e1c.g5rt.appengine.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public class AccessControlCommonMdModule {

    /**
     * Each call creates a new provider instance, because the method has no scope annotation.
     */
    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider accessControlCommonMdFactoryProvider() {
        return new AccessControlCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider accessControlCommonMdInfoProvider() {
        return new AccessControlCommonMdInfoProvider();
    }

}
