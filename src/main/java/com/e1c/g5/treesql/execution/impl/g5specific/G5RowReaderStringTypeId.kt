/*
 * Resolves the type of a row's value from a string type id stored in the TYPE essence column.
 * Apart from the column and the key type, it mirrors the integer-id reader. The id is read through
 * the inherited readEssenceValue and resolved through the injected dbTypeRegistry.
 */
package com.e1c.g5.treesql.execution.impl.g5specific

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5StringDbTypeId
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.G5DbFieldEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.execution.impl.IDbRowReader
import com.e1c.g5.treesql.execution.impl.TreeSqlRowReaderBase
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.types.IG5Type

class G5RowReaderStringTypeId<TRow>(
    mappings: List<ColumnMapping>,
    typesMapping: ITypesMapping,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    converterProvider: IValueDbConverterProvider,
    dbRowReader: IDbRowReader<TRow>,
    private val dbTypeRegistry: IDbTypeRegistry
) : TreeSqlRowReaderBase<TRow>(mappings, typesMapping, typeMirrorRegistry, converterProvider, dbRowReader) {

    override fun readType(dbRow: TRow, types: Set<TypeMirror>, dbColumns: Map<IDbFieldEssence, DbColumn>): TypeMirror {
        // getValue throws NoSuchElementException if the TYPE essence is missing from dbColumns.
        val typeDbColumn = dbColumns.getValue(G5DbFieldEssence.TYPE)
        val value = readEssenceValue(dbRow, G5DbFieldEssence.TYPE, typeDbColumn)
        // A null id maps to typeMap.null_ and skips the registry.
        if (value == null) {
            return typeMap.null_
        }
        // Any non-String cell fails here with ClassCastException.
        val dbTypeString = value as String
        return dbTypeRegistry.getType(G5StringDbTypeId(dbTypeString))
    }

}
