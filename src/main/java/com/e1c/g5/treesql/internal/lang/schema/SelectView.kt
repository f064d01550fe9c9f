/*
 * A view built on ViewBase from select-view field data, which also keeps the select statement the
 * view describes.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.views.impl.ViewBase
import com.e1c.g5.treesql.ast.statements.SelectStatement

open class SelectView(fields : List<SelectViewFieldData>,
                      override val select: SelectStatement,
                      allowUnknownType: Boolean)
    : ViewBase(fields, allowUnknownType = allowUnknownType), ISelectView
{
    override fun findField(name: String): SelectViewField? {
        // Returns null both when no field matches and when the match is not a SelectViewField.
        return super.findField(name) as? SelectViewField
    }

    // The cast does not check the elements, so a wrong element type only fails when it is read.
    @Suppress("UNCHECKED_CAST")
    override val fields: List<ISelectViewField>
        get() = super.fields as List<ISelectViewField>

    // Views are equal only when they have the same concrete class, equal base view state and equal
    // select statements, and hashCode combines the same two parts.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SelectView

        if (select != other.select) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + select.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectView: $select"
    }
}
