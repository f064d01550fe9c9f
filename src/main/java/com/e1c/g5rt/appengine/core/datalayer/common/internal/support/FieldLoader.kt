/*
 * Reads a field's metadata in the order that FieldSaver writes it: the name term, the identity
 * flag, the type domain unless the field is an identity field, then an optional table block and an
 * optional expression block. The kind of result depends on which of these is present, and a plain
 * FieldMetadata is returned when none applies.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

import com.e1c.g5.datalayer.misc.metadata.MetadataLoader
import com.e1c.g5.datalayer.misc.metadata.MetadataReader
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.IdentityFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata
import com.e1c.g5rt.utils.common.Term

internal object FieldLoader : MetadataLoader<FieldMetadata, FieldMdVersion>(FieldMdVersion::class.java) {
    override fun MetadataReader.load(version: FieldMdVersion): FieldMetadata {
        // For identity fields no default value is read from the stream, only the flag.
        class TableData(source: MetadataReader, isIdentityField: Boolean) {
            val defaultValue = if (!isIdentityField) source.anyAsIs as? IValueRtMetadata else null
            val hasDefaultValue = source.boolean
        }

        class ExpressionData(source: MetadataReader) {
            val expressionText = source.string
        }
        val nameTerm: Term = term
        val isIdentityField = boolean
        // Identity fields carry no stored type domain
        val typeDomain = if (isIdentityField) TypeDomain.intLike() else iterableAsIs.let {
            TypeDomainLoader.loadFromIterable(it)
        }
        // Both optional blocks are read before the result is chosen, which keeps the reader in
        // step with FieldSaver's layout.
        val tableData = conditional { TableData(this@load, isIdentityField) }
        val expressionData = conditional { ExpressionData(this@load) }

        // Identity takes priority over table data, and table data over expression data. For
        // example, a table block with no identity flag yields TableFieldMetadata even if an
        // expression block follows it.
        return when {
            isIdentityField -> IdentityFieldMetadata(nameTerm)
            tableData != null -> TableFieldMetadata(
                nameTerm,
                typeDomain,
                tableData.defaultValue,
                tableData.hasDefaultValue
            )
            expressionData != null -> ExpressionFieldMetadata(
                nameTerm,
                typeDomain,
                expressionData.expressionText
            )
            else -> FieldMetadata(nameTerm, typeDomain)
        }
    }
}
