/*
 * Describes a table-stored view whose rows are identified by a list of key fields, with one named
 * field exposed as the reference field. The factory builds the qualified names from a namespace
 * and a name, places the key fields before the other fields, and takes each key name from the
 * English form of that field's term. Equality adds only the reference field name to the base
 * comparison.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.utils.common.collections.G5Lists

/**
 * Table view of records identified by their key fields; the reference field holds the record key.
 */
class NonObjectTableViewMetadata(
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldMetadata>,
    keyFieldNames: List<String>,
    val referenceFieldName: String,
    indices: List<TableIndexData>,
) : TableViewMetadata(qNames, scope, fields, keyFieldNames, indices), IReferenceViewMetadata {

    /**
     * Looked up by name through getField on every access, so it always follows the current field
     * list.
     */
    override val referenceField: FieldMetadata
        get() = getField(referenceFieldName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NonObjectTableViewMetadata

        return referenceFieldName == other.referenceFieldName
    }

    /**
     * Mixes in the reference field name with the same 31 multiplier, matching the one property
     * that equals adds.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + referenceFieldName.hashCode()

    /**
     * Because of JvmOverloads, Java callers also get an overload without indices that passes an
     * empty list. A key field whose English name is Code adds Code to the key names, whatever its
     * other-language name is. referenceFieldName is passed through as given.
     */
    companion object {
        /**
         * Key fields come first, then the other fields; the key field names are the English names.
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            ns: NamespaceTerm,
            name: Term,
            scope: VisibilityScope,
            keyFields: List<FieldMetadata>,
            nonKeyFields: List<FieldMetadata>,
            referenceFieldName: String,
            indices: List<TableIndexData> = emptyList()
        ): NonObjectTableViewMetadata = NonObjectTableViewMetadata(
            QNames.create(ns, name),
            scope,
            G5Lists.concat(keyFields, nonKeyFields),
            keyFields.map { it.nameTerm.en() },
            referenceFieldName,
            indices
        )
    }
}
