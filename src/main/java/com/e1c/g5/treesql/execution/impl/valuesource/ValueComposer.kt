/*
 * Turns an array of raw database values back into a runtime value of a target field's type. The
 * constructor builds one row reader with a single column mapping, which pairs the field's
 * translated type set with the database columns of the field mapping. compose wraps the array in a
 * FakeRow, reads column mapping 0 and converts the result from base form.
 */
package com.e1c.g5.treesql.execution.impl.valuesource

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.execution.impl.ITreeSqlRowReader
import com.e1c.g5.treesql.execution.impl.g5specific.G5RowReaderNumberTypeId
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.types.IG5Type

// TODO: learn if it might be more performant to cache reader for same dbFields
internal class ValueComposer(
    typesMapping: ITypesMapping,
    converterProvider: IValueDbConverterProvider,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    dbTypeRegistry: IDbTypeRegistry,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    field: IField /*target type*/,
    fieldMapping: FieldMapping /*source type*/
) {
    private val fakeRowReader: ITreeSqlRowReader<FakeRow>

	init {
        // Inside each map of dbFields, mapIndexed numbers the entries by iteration order starting
        // at 0, so a map with two essences yields DbColumn(0, …) and DbColumn(1, …); the numbering
        // restarts for the next map.
        fakeRowReader = G5RowReaderNumberTypeId(
            listOf(
                ColumnMapping(
                    TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain).typeSet,
                    fieldMapping.dbFields.map { essences ->
                        essences.entries.asSequence()
                            .mapIndexed { typeNumber, (essence, fieldName) -> essence to DbColumn(typeNumber, fieldName) }
                            .toMap()
                    }
                )
            ),
            typesMapping,
            typeMirrorRegistry,
            converterProvider,
            FakeRowDbReader,
            dbTypeRegistry
        )
	}

    fun compose(dbValues: Array<Any>): Any {
        // Index 0 is the only column mapping the reader was given in init.
        return fakeRowReader.readValue(FakeRow(dbValues), 0).let { baseValueConverter.fromBase(it) }
    }
}
