package com.e1c.g5.treesql.execution.impl.valuesource

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.treesql.execution.impl.BaseValueSlicer
import com.e1c.g5rt.types.IG5Type

internal class ValueSlicer(
    typesMapping: ITypesMapping,
    typeMap: PrimitiveTypeMap,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    converterProvider: IValueDbConverterProvider,
    dbTypeRegistry: IDbTypeRegistry
) {
    private val baseValueSlicer = BaseValueSlicer(typesMapping, typeMap, converterProvider, dbTypeRegistry)

    /**
     * The value is turned into base form before BaseValueSlicer takes the part held by the target
     * slot. The result can be null; a null value is sliced as null.
     */
    fun slice(value: Any?, target: SlotEssence): Any? {
        return baseValueSlicer.slice(value?.let { baseValueConverter.toBase(it) }, target)
    }
}
