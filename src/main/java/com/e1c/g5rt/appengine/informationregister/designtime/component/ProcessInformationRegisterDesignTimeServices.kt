/*
 * Registers the information register design-time services as Dagger bindings in process scope, so
 * consumers that inject sets or maps of the shared interfaces also receive the information
 * register versions. The abstract @Binds methods add the model provider, runtime metadata producer
 * and client entity service part to sets keyed by their interface. The companion's @Provides
 * methods add the field and attribute metadata generators to their sets. These generators are
 * returned as singleton values rather than constructed, so every scope gets the same instances. A
 * single exchange plan content provider goes into a map keyed by the information register record
 * project type class, so consumers look it up by that class rather than iterating.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterClientEntityServicePart
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterExchangePlanContentElementDesigntimeProvider
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterModelProvider
import com.e1c.g5rt.appengine.informationregister.designtime.internal.InformationRegisterRtMetadataProducer
import com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata.InformationRegisterMainFilterKeyMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata.InformationRegisterPeriodEndMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata.InformationRegisterPeriodMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata.InformationRegisterRecordKeyMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.view.InformationRegisterMainFilterKeyFieldMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.view.InformationRegisterNextPeriodFieldMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.view.InformationRegisterPeriodEndFieldMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.view.InformationRegisterPeriodFieldMetadataGenerator
import com.e1c.g5rt.appengine.informationregister.designtime.internal.view.InformationRegisterRecordKeyFieldMetadataGenerator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

/**
 * Компонент для обслуживания дизайн-тайма регистров сведений.
 *
 */
@Module
abstract class ProcessInformationRegisterDesignTimeServices {

    /**
     * Модели регистров сведений.
     *
     * @param provider провайдер
     * @return пакет с регистрами сведений
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract fun modelPackages(
        provider: InformationRegisterModelProvider): IProjectElementModelProviderPart

    /**
     * Генератор рантайм метаданных для регистров сведений.
     *
     * @param producer генератор
     * @return генератор метаданных
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract fun metadataProducer(producer: InformationRegisterRtMetadataProducer)
            : IProjectElementRtMetadataProducer<*, *, *>

    /**
     * Клиентский сервис.
     *
     * @return сервис
     */
    @Binds
    @IntoSet
    @ProcessScope
    abstract fun informationRegisterClientEntityServicePart(
        it: InformationRegisterClientEntityServicePart): IClientEntityServicePart

    @Module
    companion object {
        /**
         * Правила генерации поля [IFieldMetadata] "Период".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterPeriodFieldDataGenerator()
                : IFieldMetadataGeneratorPart<*> =
            InformationRegisterPeriodFieldMetadataGenerator

        /**
         * Правила генерации поля [IFieldMetadata] "Период окончания".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterPeriodEndFieldDataGenerator()
                : IFieldMetadataGeneratorPart<*> =
            InformationRegisterPeriodEndFieldMetadataGenerator

        /**
         * Правила генерации поля [IFieldMetadata] "Следующий период".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterNextPeriodFieldDataGenerator()
                : IFieldMetadataGeneratorPart<*> =
            InformationRegisterNextPeriodFieldMetadataGenerator

        /**
         * Правила генерации поля [IFieldMetadata] "Ключ записи".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterRecordKeyFieldDataGenerator()
                : IFieldMetadataGeneratorPart<*> =
            InformationRegisterRecordKeyFieldMetadataGenerator

        /**
         * Правила генерации атрибута [IEntityAttributeMetadata]
         * "Период".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterPeriodMetadataGenerator()
                : IEntityAttributeMetadataGeneratorPart<*> =
            InformationRegisterPeriodMetadataGenerator

        /**
         * Правила генерации атрибута [IEntityAttributeMetadata]
         * "Окончание периода".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterPeriodEndMetadataGenerator()
                : IEntityAttributeMetadataGeneratorPart<*> =
            InformationRegisterPeriodEndMetadataGenerator

        /**
         * Правила генерации атрибута [IEntityAttributeMetadata]
         * "Ключ записи".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterRecordKeyMetadataGenerator()
                : IEntityAttributeMetadataGeneratorPart<*> =
            InformationRegisterRecordKeyMetadataGenerator

        /**
         * Правила генерации атрибута [IEntityAttributeMetadata]
         * "Главный ключ отбора".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterMainFilterMetadataGenerator()
                : IEntityAttributeMetadataGeneratorPart<*> =
            InformationRegisterMainFilterKeyMetadataGenerator

        /**
         * Правила генерации поля [IFieldMetadata] "Главный ключ отбора".
         */
        @Provides
        @ProcessScope
        @IntoSet
        fun informationRegisterMainFilterKeyFieldDataGenerator()
                : IFieldMetadataGeneratorPart<*> =
            InformationRegisterMainFilterKeyFieldMetadataGenerator

        /**
         * Провайдер элементов состава плана обмена для регистров сведений.
         *
         */
        @Provides
        @ProcessScope
        @IntoMap
        @ClassKey(InformationRegisterRecordG5ProjectType::class)
        fun exchangePlanContentElementProviders(
            provider: InformationRegisterExchangePlanContentElementDesigntimeProvider
        ): IExchangePlanContentElementDesigntimeProvider = provider
    }
}
