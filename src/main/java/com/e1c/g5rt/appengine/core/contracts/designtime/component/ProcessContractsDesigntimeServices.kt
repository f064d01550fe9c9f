/*
 * Registers the contracts design-time services with Dagger by binding each injectable
 * implementation to an interface and contributing it to a multibound set. Code that injects
 * Set<IProjectElementModelProviderPart> or Set<IProjectElementRtMetadataProducer<*, *, *>> gets
 * these entries together with contributions from other modules. Every binding carries
 * @ProcessScope, so each one is scoped to the process-level component.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ContractsModelProvider
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.EntityContractRtMetadataProducer
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ProjectElementContractChecker
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.ServiceContractRtMetadataProducer
import com.e1c.g5rt.appengine.core.contracts.designtime.internal.TypeContractRtMetadataProducer
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface ProcessContractsDesigntimeServices {
    @Binds
    @IntoSet
    @ProcessScope
    fun contractsModelProvider(it: ContractsModelProvider): IProjectElementModelProviderPart

    /**
     * Star projections let producers with different type arguments share one set element type.
     */
    @Binds
    @IntoSet
    @ProcessScope
    fun typeContractRtMetadataProducer(it: TypeContractRtMetadataProducer): IProjectElementRtMetadataProducer<*, *, *>

    @Binds
    @IntoSet
    @ProcessScope
    fun serviceContractRtMetadataProducer(it: ServiceContractRtMetadataProducer): IProjectElementRtMetadataProducer<*, *, *>

    @Binds
    @IntoSet
    @ProcessScope
    fun entityContractRtMetadataProducer(it: EntityContractRtMetadataProducer): IProjectElementRtMetadataProducer<*, *, *>

    /**
     * The checker goes into the same producer set as the three producers, so anything that
     * iterates that set receives it too.
     */
    @Binds
    @IntoSet
    @ProcessScope
    fun contractChecker(producer: ProjectElementContractChecker): IProjectElementRtMetadataProducer<*, *, *>
}
