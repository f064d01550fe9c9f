/*
 * Describes a field computed from an expression. It adds the expression text to the name and type
 * held by FieldMetadata, and includes that text in equality and hashing.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.utils.common.Term

class ExpressionFieldMetadata(
    nameTerm: Term,
    // Тип выражения
    typeDomain: TypeDomain,
    // Текст выражения
    val expressionText: String
) : FieldMetadata(nameTerm, typeDomain) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpressionFieldMetadata) return false
        if (!super.equals(other)) return false
        if (expressionText != other.expressionText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds the text hash into the base hash with the usual factor 31.
        result = 31 * result + expressionText.hashCode()
        return result
    }
}
