/*
 * Builds IG5DataLayer instances by passing a connections manager, a converter storage and a
 * structural value factory provider to G5DataLayer. When callers omit the last two arguments, the
 * factory supplies a converter storage with no converters of any kind and an empty structural
 * value factory provider.
 */
package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.typemirrors.EmptyStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5.internal.datalayer.G5DataLayer
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionsManager
import com.e1c.g5rt.datalayer.migration.comparison.IG5ConverterStorage
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IInnerViewConverter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter
import com.e1c.g5rt.types.IG5Type

import java.util.Collections

object G5DataLayerFactory {
    @JvmOverloads
    fun create(
        databaseConnectionsManager: IDatabaseConnectionsManager,
        converterStorage: IG5ConverterStorage = EmptyConverterStorage, // todo: remove default value?
        additionalStructuralValueFactoryProvider: IStructuralValueFactoryProvider<IG5Type> =
            EmptyStructuralValueFactoryProvider(),
    ): IG5DataLayer = G5DataLayer(databaseConnectionsManager, converterStorage, additionalStructuralValueFactoryProvider)

    /**
     * A singleton in which every getter returns Collections.emptySet(), a shared immutable empty
     * set. A data layer built with it therefore finds no view, field, filter or control converters
     * and cannot add any through these sets.
     */
    private object EmptyConverterStorage : IG5ConverterStorage {
        override fun getEntityConverters(): Set<IViewConverter> = Collections.emptySet()
        override fun getInnerEntityConverters(): Set<IInnerViewConverter> = Collections.emptySet()
        override fun getFilterConverters(): Set<IFilterG5Converter> = Collections.emptySet()
        override fun getFilterOnAttributeConverters(): Set<IFilterOnFieldG5Converter> = Collections.emptySet()
        override fun getAttributeConverters(): Set<IFieldConverter> = Collections.emptySet()
        override fun getControlConverters(): Set<IControlG5Converter> = Collections.emptySet()
        override fun getControlOnAttributeConverters(): Set<IControlOnFieldG5Converter> = Collections.emptySet()
    }
}
