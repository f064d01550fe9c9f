/*
 * Turns table views of the data model into a SQL table name, column descriptions and index
 * descriptions for the migration builder, using a map from each view's qualified name to its
 * ViewMapping. Each field's FieldMapping lists database columns per slot and essence. Every such
 * column becomes one description, whose SQL type, collation and nullability come from the types
 * mapping and the DBMS conversions provider. Index descriptions reuse the same column building, so
 * an index holds the column ids of its fields' columns in mapping order. Every lookup goes through
 * getMapping, which throws when a view has no entry.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.mapping

import com._1c.dmf.migrationbuilder.mapping.ColumnDescription
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel
import com._1c.dmf.migrationbuilder.mapping.IModelDatabaseMapping
import com._1c.dmf.migrationbuilder.mapping.IndexDescription
import com._1c.dmf.sql.SqlIdentifier
import com._1c.dmf.sql.operators.SqlOperators
import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.execution.impl.dbms.getDbColumnType
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.migration.building.G5ColumnIdInMapping
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.google.common.collect.ImmutableList

class G5ModelDatabaseMapping(
    private val conversionsProvider: IDBMSSpecificConversionsProvider, private val dbmsVersion: IDbmsVersion?,
    private val typesMapping: ITypesMapping,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, private val mapping: Map<QName, ViewMapping>
) : IModelDatabaseMapping<ITableView, ITableField, G5ColumnIdInMapping> {
    override fun getSqlTableNameForEntity(view: ITableView): SqlIdentifier {
        return SqlIdentifier.name(getMapping(view).tableName)
    }

    override fun getColumnDescriptions(
        view: ITableView
    ): List<ColumnDescription<ColumnIdInModel<ITableField, G5ColumnIdInMapping>>> {
        val viewMapping = getMapping(view)
        // Only ITableField members of the view are mapped; other fields are skipped. Each field is
        // looked up by its English name and yields one description per mapped database column, so
        // a single field can produce several columns.
        return view.fields.filterIsInstance<ITableField>().flatMap { field ->
            field.nameTerm
                .en()
                .let(viewMapping::getFieldMapping)
                .let { createColumnDescriptions(field, it) }
        }
    }

    override fun getIndexDescription(
        view: ITableView
    ): Collection<IndexDescription<ITableField, G5ColumnIdInMapping>> {
        val viewMapping = getMapping(view)
        val indices = ImmutableList.builder<IndexDescription<ITableField, G5ColumnIdInMapping>>()
        // The primary key index is unique and named from the table name, so table "T1" gives
        // "pkX_T1". It is clustered only when the provider supports clustered indexes, and it has
        // no included columns.
        if (!view.keyFields.isEmpty()) {
            val indexName = SqlIdentifier.name("pkX_" + viewMapping.tableName)
            indices.add(
                createIndexDescription(
                    view.keyFields.filterIsInstance<ITableField>(),
                    emptyList(),
                    viewMapping,
                    indexName,
                    SqlOperators.unique(),
                    clustered = conversionsProvider.supportsClusteredIndexes()
                )
            )
        }
        for (index in view.indices) {
            // Candidates are the mapping's index entries whose key and additional field lists
            // match this index's fields by English name.
            val matchingNames = viewMapping.indexesMapping.filter { idx ->
                idx.fieldsMatch(index.fields.map { it.nameTerm.en() }, index.additionalFields.map { it.nameTerm.en() })
            }
            // Exactly one match produces an index; no match skips the index silently; two or more
            // matches throw.
            if (matchingNames.size == 1) {
                val indexName = SqlIdentifier.name(matchingNames.single().name)
                val fieldsToUse: List<ITableField>
                val additionalFieldsToUse: List<ITableField>
                // Without included-column support, a non-unique index on (a) with additional (b)
                // becomes a key on (a, b). A unique index drops b entirely, so its uniqueness
                // stays on the declared fields only.
                if (conversionsProvider.supportsIncludedIndexFields(dbmsVersion)) {
                    fieldsToUse = index.fields
                    additionalFieldsToUse = index.additionalFields
                } else {
                    // No included columns: non-unique indexes take the additional fields into the key
                    fieldsToUse =
                        if (index.isUnique) index.fields else index.fields + index.additionalFields
                    additionalFieldsToUse = emptyList()
                }
                indices.add(
                    createIndexDescription(
                        fieldsToUse,
                        additionalFieldsToUse,
                        viewMapping,
                        indexName,
                        index.isUnique,
                        false
                    )
                )
            } else if (!matchingNames.isEmpty()) {
                throw IllegalStateException(
                    "Multiple db index names found (${matchingNames.map { it.name }}) in mapping for view " +
                            "${view.qNames.en()}, index ${index.nameTerm.en()}"
                )
            }
        }
        return indices.build()
    }

    private fun getMapping(view: ITableView): ViewMapping {
        // getValue throws NoSuchElementException when the view's English qualified name has no
        // entry in the map.
        return mapping.getValue(view.qNames.en())
    }

    private fun createIndexDescription(
        fields: List<ITableField>, additionalFields: List<ITableField>, viewMapping: ViewMapping,
        name: SqlIdentifier,
        unique: Boolean,
        clustered: Boolean
    ): IndexDescription<ITableField, G5ColumnIdInMapping> {
        // Column ids follow each field's slot order and then its essence order within a slot.
        // Included columns are built the same way from the additional fields.
        val columns = fields.flatMap { field ->
            field.nameTerm.en().let(viewMapping::getFieldMapping).let { createColumnDescriptions(field, it) }
        }.map { c -> c.columnId }
        val includedColumns = additionalFields.flatMap { field ->
            field.nameTerm.en().let(viewMapping::getFieldMapping).let { createColumnDescriptions(field, it) }
        }.map { c -> c.columnId }
        return IndexDescription(name, columns, includedColumns, unique, clustered)
    }

    private fun createColumnDescriptions(
        field: ITableField,
        fieldMapping: FieldMapping
    ): Collection<ColumnDescription<ColumnIdInModel<ITableField, G5ColumnIdInMapping>>> {
        val columns =
            ImmutableList.builder<ColumnDescription<ColumnIdInModel<ITableField, G5ColumnIdInMapping>>>()
        // The list position is the slot number, and each entry pairs an essence with a column
        // name. A field with slot 0 holding essences e1 and e2 and slot 1 holding e3 yields ids
        // (0,e1), (0,e2) and (1,e3).
        fieldMapping.dbFieldsOrdered.forEachIndexed { slot, dbColumns ->
            for ((essence, value) in dbColumns) {
                val columnName = SqlIdentifier.name(value)
                columns.add(
                    createColumnDescription(
                        columnName,
                        ColumnIdInModel(field, G5ColumnIdInMapping(slot, essence))
                    )
                )
            }
        }
        return columns.build()
    }

    private fun createColumnDescription(
        name: SqlIdentifier, columnId: ColumnIdInModel<ITableField, G5ColumnIdInMapping>
    ): ColumnDescription<ColumnIdInModel<ITableField, G5ColumnIdInMapping>> {
        val slot = columnId.columnIdInMapping.slot
        val essence = columnId.columnIdInMapping.essence
        // The field's type domain is translated through the registry, and the slot and essence
        // then select the type descriptor and nullability of this one column.
        val (typeDescriptor, nullable) = typesMapping.getEssenceTypeDescriptorAndNullability(
            TypeDomainUtils.translateTypeDomain(
                typeMirrorRegistry,
                columnId.attribute.typeDomain
            ), slot, essence
        )
        // The essence's value nature picks the DBMS type family from DB_TYPE_MAP, and
        // getDbColumnType refines it with the descriptor.
        var dbColumnDef = SqlOperators.define(
            getDbColumnType(
                conversionsProvider,
                DB_TYPE_MAP[essence.valueNature],
                typeDescriptor
            )
        )
        // Only string columns get a collation. Their descriptor must be a StringTypeDescriptor, or
        // check throws IllegalStateException. The collation depends on case sensitivity and the
        // DBMS version, and a null name means no collation clause.
        if (essence.valueNature == PrimitiveTypeNature.String) {
            check(typeDescriptor is StringTypeDescriptor)
            val collationName =
                conversionsProvider.getCollationName(dbmsVersion, typeDescriptor.caseSensitive)
            if (collationName != null) {
                dbColumnDef = dbColumnDef.withCollation(collationName)
            }
        }
        return ColumnDescription(columnId, name, dbColumnDef.withNullable(nullable))
    }
}
