/*
 * Contributes information register conversion handlers to process-scoped Dagger multibindings.
 * Most providers return an existing object reference rather than constructing an instance. Each
 * one adds that object to the set for its interface: field, structure field, control, control
 * result, view or filter converter. The periodicity field object is provided twice, once per
 * interface, so it appears in two different sets. The last provider instead puts the injected
 * exchange plan content element provider into a map keyed by the record project type class.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanContentElementRuntimeProvider
import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.IStructureFieldConverter
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterExchangePlanContentElementRuntimeProvider
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterChangePeriodEndFieldType
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterControlResultProcessor
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterCropPeriodPeriodEndField
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterCropPeriodPeriodicityField
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterPeriodEndFixFromOldDisableFilter
import com.e1c.g5rt.appengine.informationregister.runtime.migration.InformationRegisterPeriodEndFixViewConverter
import com.e1c.g5rt.appengine.informationregister.runtime.migration.RecordUniquenessControl
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

/**
 * Класс Dagger компонента для регистрации зависимостей обработчиков конвертации регистров сведений
 */
@Module
internal object ProcessInformationRegisterRuntimeServices {

    /**
     * This is the same object as in the next provider, registered here only as a field converter.
     * Removing either provider drops it from just that one set.
     */
    @ProcessScope
    @Provides
    @IntoSet
    fun cropPeriodPeriodicityField(): IFieldConverter {
        return InformationRegisterCropPeriodPeriodicityField
    }

    /**
     * The structure field converter set is a separate multibinding from the field converter set.
     * Because of that, the object has to be contributed again under this return type.
     */
    @ProcessScope
    @Provides
    @IntoSet
    fun cropPeriodPeriodicityFieldForStructure(): IStructureFieldConverter {
        return InformationRegisterCropPeriodPeriodicityField
    }

    @ProcessScope
    @Provides
    @IntoSet
    fun cropPeriodPeriodEndField(): IFieldConverter {
        return InformationRegisterCropPeriodPeriodEndField
    }

    @ProcessScope
    @Provides
    @IntoSet
    fun extendPeriodEndField(): IFieldConverter {
        return InformationRegisterChangePeriodEndFieldType
    }

    @ProcessScope
    @Provides
    @IntoSet
    fun recordUniquenessControl(): IControlG5Converter {
        return RecordUniquenessControl
    }

    @ProcessScope
    @Provides
    @IntoSet
    fun informationRegisterControlResultProcessor(): IControlResultProcessor {
        return InformationRegisterControlResultProcessor
    }

    @ProcessScope
    @Provides
    @IntoSet
    fun informationRegisterPeriodEndFixViewConverter(): IViewConverter {
        return InformationRegisterPeriodEndFixViewConverter
    }

    @ProcessScope
    @Provides
    @IntoSet
    fun informationRegisterPeriodEndFixFromOldDisableFilter(): IFilterG5Converter {
        return InformationRegisterPeriodEndFixFromOldDisableFilter
    }

    /**
     * This is a map entry, not a set element. Consumers look the provider up by the record project
     * type class. A second contribution with the same ClassKey to this map type makes Dagger
     * report a duplicate key.
     */
    @ProcessScope
    @Provides
    @IntoMap
    @ClassKey(InformationRegisterRecordG5ProjectType::class)
    fun exchangePlanContentElementProviders(provider: InformationRegisterExchangePlanContentElementRuntimeProvider): IExchangePlanContentElementRuntimeProvider = provider

}
