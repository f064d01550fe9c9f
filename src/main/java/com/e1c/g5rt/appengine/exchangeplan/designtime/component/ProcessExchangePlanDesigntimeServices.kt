/*
 * Dagger module that registers exchange plan design-time parts in process scope. Stateless
 * generator objects go into the attribute and field generator sets through the companion's
 * @Provides @IntoSet methods. Classes with @Inject constructors go in through @Binds, or through
 * @Provides methods that just return their argument. The design-time service is bound once, as a
 * plain binding of IExchangePlanDesigntimeService and not as a set element. Each @IntoSet method
 * adds exactly one element to the Set of its return type that consumers inject.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanClientEntityServicePart
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanContentElementRtMetadataProducer
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanDesigntimeService
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanModelProvider
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.ExchangePlanRtMetadataProducer
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.metadata.ReceivedNumberAttributeMetadataGenerator
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.metadata.SentNumberAttributeMetadataGenerator
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.metadata.ThisNodeAttributeMetadataGenerator
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.view.ReceivedNumberFieldMetadataGenerator
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.view.SentNumberFieldMetadataGenerator
import com.e1c.g5rt.appengine.exchangeplan.designtime.internal.view.ThisNodeFieldMetadataGenerator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import kotlin.jvm.JvmStatic

@Module
abstract class ProcessExchangePlanDesigntimeServices {

    @Module
    companion object {
        /**
         * The generator is referenced without a constructor call, so the same object instance is
         * contributed whenever the binding is resolved.
         */
        @Provides
        @IntoSet
        @ProcessScope
        fun sentNumberAttributeMetadataGenerator(): IEntityAttributeMetadataGeneratorPart<*> =
            SentNumberAttributeMetadataGenerator

        @Provides
        @IntoSet
        @ProcessScope
        fun sentNumberFieldGenerator(): IFieldMetadataGeneratorPart<*> =
            SentNumberFieldMetadataGenerator

        @Provides
        @IntoSet
        @ProcessScope
        fun receivedNumberAttributeMetadataGenerator(): IEntityAttributeMetadataGeneratorPart<*> =
            ReceivedNumberAttributeMetadataGenerator

        @Provides
        @IntoSet
        @ProcessScope
        fun receivedNumberFieldGenerator(): IFieldMetadataGeneratorPart<*> =
            ReceivedNumberFieldMetadataGenerator

        @Provides
        @IntoSet
        @ProcessScope
        fun thisNodeAttributeMetadataGenerator(): IEntityAttributeMetadataGeneratorPart<*> =
            ThisNodeAttributeMetadataGenerator

        @Provides
        @IntoSet
        @ProcessScope
        fun thisNodeFieldGenerator(): IFieldMetadataGeneratorPart<*> =
            ThisNodeFieldMetadataGenerator

        /**
         * Unlike the generator methods, this one takes the producer as a parameter, so Dagger
         * constructs it with its own dependencies. It ends up in the same
         * IProjectElementRtMetadataProducer set as exchangePlanMetadataProducer.
         */
        @Provides
        @IntoSet
        @ProcessScope
        fun exchangePlanContentMetadataProducer(
            producer: ExchangePlanContentElementRtMetadataProducer
        ): IProjectElementRtMetadataProducer<*, *, *> = producer

        @Provides
        @ProcessScope
        @JvmStatic
        fun exchangePlanDesigintimeService(
            exchangePlanDesigntimeService: ExchangePlanDesigntimeService
        ): IExchangePlanDesigntimeService = exchangePlanDesigntimeService
    }

    @Binds
    @IntoSet
    @ProcessScope
    abstract fun modelPackages(
        provider: ExchangePlanModelProvider
    ): IProjectElementModelProviderPart

    @Binds
    @IntoSet
    @ProcessScope
    abstract fun exchangePlanMetadataProducer(
        producer: ExchangePlanRtMetadataProducer
    ): IProjectElementRtMetadataProducer<*, *, *>

    @Binds
    @IntoSet
    @ProcessScope
    abstract fun exchangePlanClientEntityServicePart(
        it: ExchangePlanClientEntityServicePart
    ): IClientEntityServicePart

}
