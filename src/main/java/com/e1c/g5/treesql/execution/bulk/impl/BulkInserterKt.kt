@file:JvmName("BulkInserterKt")

package com.e1c.g5.treesql.execution.bulk.impl

import com._1c.dmf.sql.SqlIdentifier
import com._1c.dmf.sqlframework.BulkColumnDescription
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.treesql.execution.impl.dbms.getDbColumnType
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.IG5Type

private val TRUE_BYTE_VALUE = ByteString.ofBytes(*intArrayOf(1))

private val FALSE_BYTE_VALUE = ByteString.ofBytes(*intArrayOf(0))

/**
 * Builds one bulk column description per database field of every table field of the view,
 * in field, slot and essence order.
 */
fun getBulkColumnDescriptions(
    conversionsProvider: IDBMSSpecificConversionsProvider,
    typesMapping: ITypesMapping,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    view: INamedView,
    viewMapping: ViewMapping
): List<BulkColumnDescription> {
    // Fields that are not table fields are skipped. The index in dbFields becomes the slot, and
    // each slot contributes one column per essence entry. A field with two slots holding two and
    // one essences gives three columns.
    return view.fields.asSequence()
        .filterIsInstance<ITableField>()
        .map { field -> field to viewMapping.getFieldMapping(field.nameTerm.en()) }
        .flatMap { (field, mapping) ->
            mapping.dbFields.asSequence().mapIndexed { slot, essences ->
                Triple(slot, field, essences)
            }
        }
        .flatMap { (slot, field, essences) ->
            essences.entries.asSequence().map { essenceName ->
                Triple(
                    slot,
                    field,
                    essenceName
                )
            }
        }
        .map { (slot, field, essenceName) ->
            val (essence, name) = essenceName
            // The column's type mirror comes from the essence's value nature alone.
            val typeMirror = DB_TYPE_MAP[essence.valueNature]
            // The translation depends only on the field, but it runs again for each of the field's
            // columns.
            val typeDomain = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)
            // The type descriptor depends on the slot index and essence as well as the field's
            // type domain.
            val typeDescriptor = typesMapping.getEssenceTypeDescriptor(typeDomain, slot, essence)
            BulkColumnDescription(
                SqlIdentifier.name(name),
                getDbColumnType(conversionsProvider, typeMirror, typeDescriptor)
            )
        }
        .toList()
}

/**
 * Turns the sliced values of a row into the values that the columns take: a boolean bound to a
 * binary column (a DBMS without a boolean type) becomes one byte, 1 or 0; other values pass as
 * they are.
 */
class BulkRowConverter(columnDescriptions: List<BulkColumnDescription>) {
    private val binaryColumns = columnDescriptions.map { it.sqlType.valueType == ByteString::class.java }

    fun convertRow(row: Array<Any?>): Array<Any?> = Array(row.size) { i ->
        val value = row[i]
        if (value is Boolean && binaryColumns[i]) {
            if (value) TRUE_BYTE_VALUE else FALSE_BYTE_VALUE
        } else {
            value
        }
    }
}
