/*
 * An ObjectView tagged with IEmptyView that also fixes a default sort order and includes that
 * order in equality.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IEmptyView
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

class EmptyObjectView(
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldData>,
    referenceFieldName: String,
    presentationFieldName: String,
    sortFields: List<SortRuleData>,
) : ObjectView(qNames, scope, fields, referenceFieldName, presentationFieldName), IEmptyView {

    /**
     * With no sort data, ordering falls back to the presentation field alone, and otherwise each
     * SortRuleData is bound to this view.
     */
    override val defaultOrderFields: List<SortRule> =
        if (sortFields.isEmpty())
            listOf(SortRule(presentationField))
        else
            sortFields.map { it.toSortRule(this) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EmptyObjectView

        // Checked after the ObjectView part, so two views that differ only in default order are
        // unequal.
        if (other.defaultOrderFields != defaultOrderFields) return false

        return true
    }

    override fun toString(): String = "EmptyObjectView: ${qNames.en()}"
}
