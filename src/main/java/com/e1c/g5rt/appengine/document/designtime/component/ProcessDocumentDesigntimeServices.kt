/*
 * Contributes document design-time services to process-scoped Dagger multibindings. Implementation
 * classes go into sets through abstract @Binds methods. The companion object's @Provides methods
 * add the two date generator objects to sets and add the exchange plan provider to a map keyed by
 * class. Consumers receive these entries as part of the collections that other modules also fill.
 */
package com.e1c.g5rt.appengine.document.designtime.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType
import com.e1c.g5rt.appengine.document.designtime.DocumentExchangePlanContentElementDesigntimeProvider
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentClientEntityServicePart
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentModelProvider
import com.e1c.g5rt.appengine.document.designtime.internal.DocumentRtMetadataProducer
import com.e1c.g5rt.appengine.document.designtime.internal.metadata.DocumentDateAttributeMetadataGenerator
import com.e1c.g5rt.appengine.document.designtime.internal.view.DocumentDateFieldMetadataGenerator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
abstract class ProcessDocumentDesigntimeServices {

    /**
     * DocumentModelProvider must be injectable, because this binding only upcasts it into the set.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract fun modelPackages(
        provider: DocumentModelProvider
    ): IProjectElementModelProviderPart

    /**
     * The star projections let the producer join the set whatever its generic arguments are.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract fun metadataProducer(
        producer: DocumentRtMetadataProducer
    ): IProjectElementRtMetadataProducer<*, *, *>

    @Module
    companion object {
        // Returns the DocumentDateAttributeMetadataGenerator object itself, so each call gives the
        // same value and no new instance.
        @Provides
        @IntoSet
        @ProcessScope
        fun documentDateAttributeMetadataGenerator(): IEntityAttributeMetadataGeneratorPart<*> =
            DocumentDateAttributeMetadataGenerator

        // Returns the DocumentDateFieldMetadataGenerator object itself as a set entry.
        @Provides
        @IntoSet
        @ProcessScope
        fun documentDateFieldGenerator(): IFieldMetadataGeneratorPart<*> =
            DocumentDateFieldMetadataGenerator

        // Puts the provider under DocumentObjectG5ProjectType in the class-keyed map. If a second
        // binding uses the same key, Dagger fails when it builds the graph.
        @Provides
        @IntoMap
        @ProcessScope
        @ClassKey(DocumentObjectG5ProjectType::class)
        fun exchangePlanContentElementProviders(
            provider: DocumentExchangePlanContentElementDesigntimeProvider
        ): IExchangePlanContentElementDesigntimeProvider = provider
    }

    /**
     * Adds the document client entity part to the set of IClientEntityServicePart.
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract fun documentClientEntityServicePart(
        it: DocumentClientEntityServicePart
    ): IClientEntityServicePart
}
