package com.e1c.g5rt.appengine.core.datalayer.designtime.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.designtime.internal.DatalayerSystemRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Process module that provides datalayer services for designtime mode.
 */
@Module
abstract class ProcessDatalayerDesigntimeServices {
    /**
     * @param producer system MD producer
     * @return the producer bound into the set of system MD producers
     */
    @ProcessScope
    @Binds
    @IntoSet
    abstract fun systemRtMetadataProducer(
        producer: DatalayerSystemRtMetadataProducer
    ): ISystemRtMetadataProducer
}
