/*
 * A table view for objects whose only key field is the reference field. Its default order is one
 * rule on the presentation field, and its own order is built from the given sort rule data.
 * Equality adds the reference field and both orders to TableView equality.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5.datalayer.views.IViewSortInfo
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

open class ObjectTableView(
    qNames: QNames, scope: VisibilityScope,
    fields: List<FieldData>,
    referenceFieldName: String, presentationFieldName: String,
    indicesData: List<TableIndexData>,
    sortFields: List<SortRuleData>
) : TableView(qNames, scope, fields, listOf(referenceFieldName), indicesData, false), IObjectView, IViewSortInfo {

    override val referenceField = getField(referenceFieldName)
    override val presentationField = getField(presentationFieldName)
    override val defaultOrderFields = listOf(SortRule(presentationField))
    /**
     * Each rule is converted against this view while it is still being constructed; the fields
     * declared above are already set.
     */
    override val selfOrderFields: List<SortRule> =
        if (sortFields.isEmpty()) emptyList()
        else sortFields.map { it.toSortRule(this) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ObjectTableView
        if (referenceField != other.referenceField) return false
        if (other.defaultOrderFields != defaultOrderFields) return false
        if (other.selfOrderFields != selfOrderFields) return false
        return true
    }

    override fun toString(): String {
        return "ObjectTableView: ${qNames.en()}"
    }
}
