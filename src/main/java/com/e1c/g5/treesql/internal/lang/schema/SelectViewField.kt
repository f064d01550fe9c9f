/*
 * Field of a select view that also records which select item produced it; the index survives the
 * round trip through SelectViewFieldData and counts in equality and hashing.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.views.impl.Field
import com.e1c.g5.datalayer.views.impl.FieldData

/**
 * Реализация [ISelectViewField]
 */
class SelectViewField private constructor(
    view: ISelectView, data: FieldData, override val selectItemIndex: Int
) : Field(view, data), ISelectViewField {
    override val view: ISelectView
        get() = super.view as ISelectView

    constructor(view: ISelectView, data: SelectViewFieldData):
        this(view, data, data.selectItemIndex)

    override fun toData(): SelectViewFieldData {
        return SelectViewFieldData(this.nameTerm, this.typeDomain, selectItemIndex)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so a plain Field or a subclass never equals a
        // SelectViewField, even when its base data is equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SelectViewField
        if (selectItemIndex != other.selectItemIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + selectItemIndex
        return result
    }

    override fun toString(): String = "SelectViewField: ${nameTerm.en()}"
}
