/*
 * A named view for objects with no key fields and unknown types disallowed. Its reference and
 * presentation fields are found by name at construction, the default order is one rule on the
 * presentation field, and the own order is empty. Equality adds both fields to NamedView equality.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5.datalayer.views.IViewSortInfo
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

open class ObjectView(
        qNames: QNames, scope: VisibilityScope,
        fields: List<FieldData>,
        referenceFieldName: String, presentationFieldName: String) :
        NamedView(qNames, scope, fields, emptyList(), false),
        IObjectView, IViewSortInfo {

    final override val referenceField = getField(referenceFieldName)
    final override val presentationField = getField(presentationFieldName)
    override val defaultOrderFields = listOf(SortRule(presentationField))
    override val selfOrderFields = emptyList<SortRule>()

    /**
     * Final, so the lookups run by the initializers above during construction can't reach a
     * subclass override.
     */
    final override fun getField(name: String): IField {
        return super<NamedView>.getField(name)
    }

    override fun toString(): String {
        return "ObjectView: ${qNames.en()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ObjectView
        if (referenceField != other.referenceField) return false
        if (presentationField != other.presentationField) return false
        return true
    }
}
