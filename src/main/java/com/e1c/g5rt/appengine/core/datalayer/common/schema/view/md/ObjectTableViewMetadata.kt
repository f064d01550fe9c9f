/*
 * Describes a table-stored view of objects whose only key is the reference field: the constructor
 * hands the base class a one-element key list built from referenceFieldName. It also carries a
 * presentation field name and the sort rules, and these two are what equality and hashing add to
 * the base.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5.datalayer.views.impl.SortRuleData
import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Table view of objects; the reference field is its only key field.
 */
class ObjectTableViewMetadata(
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldMetadata>,
    indices: List<TableIndexData>,
    override val referenceFieldName: String,
    override val presentationFieldName: String,
    override val sortFields: List<SortRuleData>,
) : TableViewMetadata(qNames, scope, fields, listOf(referenceFieldName), indices), IObjectViewMetadata {

    /**
     * Resolved through getField on each access, in the same way as the non-object table view.
     */
    override val referenceField: FieldMetadata
        get() = getField(referenceFieldName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ObjectTableViewMetadata

        // Sort rules are compared as lists, so the same rules in a different order make two
        // instances unequal.
        if (presentationFieldName != other.presentationFieldName) return false
        if (sortFields != other.sortFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + presentationFieldName.hashCode()
        result = 31 * result + sortFields.hashCode()
        return result
    }
}
