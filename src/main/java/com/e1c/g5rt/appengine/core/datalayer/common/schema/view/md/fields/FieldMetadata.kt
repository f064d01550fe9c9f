/*
 * Holds a field's name term and type domain, and is the base that the expression, identity and
 * table fields extend. Two fields are equal when both the name and the type are equal.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.utils.common.Term

open class FieldMetadata(
    // Имя поля
    val nameTerm: Term,
    // Тип поля
    val typeDomain: TypeDomain
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldMetadata) return false
        if (nameTerm != other.nameTerm) return false
        if (typeDomain != other.typeDomain) return false
        return true
    }

    override fun hashCode(): Int {
        var result = nameTerm.hashCode()
        result = 31 * result + (typeDomain.hashCode())
        return result
    }

}
