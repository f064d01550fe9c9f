/*
 * Registers the reporting factory and info providers for dependency injection by adding each to a
 * set of its interface type. Providers contributed by other modules then sit alongside these ones
 * rather than being replaced by them.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Backend providers for report rt-metadata
 */
@dagger.Module
public class ReportingCommonMdModule {

    @Provides
    @IntoSet
    public static IRtMetadataBuilderFactoryProvider reportingCommonMdFactoryProvider() {
        return new ReportingCommonMdFactoryProvider();
    }

    @Provides
    @IntoSet
    public static IRtMetadataInfoProvider reportingCommonMdInfoProvider() {
        return new ReportingCommonMdInfoProvider();
    }
}
