/*
 * Chooses the row reader implementation by the kind of DB type registry. A number-id registry gets
 * the reader that decodes numeric type ids, and any other registry gets the string-id reader. Both
 * readers receive the same mappings, types mapping, type mirrors, converters and low-level row
 * reader. Callers therefore see one ITreeSqlRowReaderFactory whatever the storage is.
 */
package com.e1c.g5.treesql.execution.impl.g5specific

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.execution.impl.IDbRowReader
import com.e1c.g5.treesql.execution.impl.ITreeSqlRowReader
import com.e1c.g5.treesql.execution.impl.ITreeSqlRowReaderFactory
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5rt.types.IG5Type

/**
 * Row readers of the G5 storage: the type of a stored value is read from its number type id when
 * the types are registered by number, else from its string type id.
 */
class G5RowReaderFactory(
    private val typesMapping: ITypesMapping,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val converterProvider: IValueDbConverterProvider,
    private val dbTypeRegistry: IDbTypeRegistry,
) : ITreeSqlRowReaderFactory {
    override fun <TRow> createReader(dbRowReader: IDbRowReader<TRow>, mappings: List<ColumnMapping>): ITreeSqlRowReader<TRow> =
        if (dbTypeRegistry is INumberDbTypeRegistry)
            G5RowReaderNumberTypeId(mappings, typesMapping, typeMirrorRegistry, converterProvider, dbRowReader, dbTypeRegistry)
        else
            G5RowReaderStringTypeId(mappings, typesMapping, typeMirrorRegistry, converterProvider, dbRowReader, dbTypeRegistry)
}
