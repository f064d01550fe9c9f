/*
 * A view field that holds its owning view, a name term and a type domain, and converts back to
 * FieldData without the view.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5rt.utils.common.Term

open class Field private constructor(
    override val view: IView,
    private val nameTermField: Term,
    override val typeDomain: TypeDomain,
) : IField {

    constructor(view: IView, data: FieldData) : this(view, data.nameTerm, data.typeDomain)

    override fun getNameTerm(): Term = nameTermField

    override fun toData(): FieldData = FieldData(getNameTerm(), typeDomain)

    override fun toString(): String = "Field: ${getNameTerm().en()}"

    /**
     * Equality compares the English and Russian name forms and the type domain but not the owning
     * view, so same-named fields of different views are equal, and a subclass instance never
     * equals a plain Field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Field

        if (getNameTerm().en() != other.getNameTerm().en()) return false
        if (getNameTerm().ru() != other.getNameTerm().ru()) return false
        if (typeDomain != other.typeDomain) return false

        return true
    }

    /**
     * Mixes the same three values as equals with the usual 31 multiplier, so that the two stay
     * consistent.
     */
    override fun hashCode(): Int {
        var result = getNameTerm().en().hashCode()
        result = 31 * result + getNameTerm().ru().hashCode()
        result = 31 * result + typeDomain.hashCode()
        return result
    }
}
