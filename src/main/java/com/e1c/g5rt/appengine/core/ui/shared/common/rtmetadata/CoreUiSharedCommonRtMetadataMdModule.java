/*
 * Dagger module that adds one builder-factory provider to the multibound set of
 * IRtMetadataBuilderFactoryProvider and one info provider to the set of IRtMetadataInfoProvider.
 * Its methods are unscoped, so each request creates a new provider object.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreUiSharedCommonRtMetadataMdModule {

    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider coreUiSharedCommonRtMetadataMdFactoryProvider() {
        return new CoreUiSharedCommonRtMetadataMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider coreUiSharedCommonRtMetadataMdInfoProvider() {
        return new CoreUiSharedCommonRtMetadataMdInfoProvider();
    }
}
