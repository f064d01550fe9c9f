/*
 * Dagger module that adds the full-text search metadata producer to the process-scoped set of
 * system runtime metadata producers.
 */
package com.e1c.g5rt.appengine.ftext.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.ftext.designtime.internal.FtsSystemRtMetadataProducer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Dagger module for process dependencies of FTS design-time services
 */
@dagger.Module
public abstract class ProcessFtsDesigntimeServices
{
    /**
     * Binds the concrete producer as one element of the multibound set; the process scope gives
     * one instance per component of that scope.
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract ISystemRtMetadataProducer systemMetadataProducer(FtsSystemRtMetadataProducer producer);
}
