/*
 * Builds converters for control-result rows given as plain lists. Each create call makes a fresh
 * G5RowReaderFactory from the injected services and a reader over ListDbRowReader. It then hands
 * the converter the mapping positions and the highest referenced column index, which the converter
 * checks against each row's size.
 */
package com.e1c.g5.treesql.execution.impl.migration

import com._1c.dmf.migrator.IControlResultRowConverter
import com._1c.dmf.migrator.IControlResultRowConverterFactory
import com._1c.dmf.model.migration.ResultMapping
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.execution.impl.DbRowReaderSimpleAdapter
import com.e1c.g5.treesql.execution.impl.g5specific.G5RowReaderFactory
import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.types.IG5Type

class ControlResultConverterFactory(
    private val typeMapping: ITypesMapping,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val converterProvider: IValueDbConverterProvider,
    private val dbTypeRegistry: IDbTypeRegistry,
) : IControlResultRowConverterFactory {
    override fun create(resultMapping: ResultMapping): IControlResultRowConverter {
        // Any other ResultMapping fails with IllegalArgumentException, and the check smart-casts
        // resultMapping so that .mapping is available.
        require(resultMapping is TreeSqlResultMapping)

        val g5RowReaderFactory = G5RowReaderFactory(
            typeMapping,
            typeMirrorRegistry,
            converterProvider,
            dbTypeRegistry
        )

        val rowReader = g5RowReaderFactory.createReader(ListDbRowReader, resultMapping.mapping)

        // Positions of the column mappings, read one by one per row
        val indices = resultMapping.mapping.mapIndexed { index, _ -> index }
        // This is the highest index among the columns given by mappingColumns; for example,
        // indices 0, 2 and 3 give 3. maxOf throws NoSuchElementException when there are no columns
        // at all.
        val maxColumnIndex = resultMapping.mapping.asSequence()
            .flatMap(::mappingColumns)
            .maxOf { it.index }
        return ControlResultConverter(indices, maxColumnIndex, rowReader)
    }

    /**
     * Reads a cell by the column's zero-based position in the list. An index past the end would
     * throw IndexOutOfBoundsException, which the converter's size check rules out beforehand.
     */
    private object ListDbRowReader : DbRowReaderSimpleAdapter<List<Any?>>() {
        override fun getCellValue(row: List<Any?>, column: DbColumn): Any? {
            return row.get(column.index)
        }
    }
}
