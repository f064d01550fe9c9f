/*
 * Its one method returns the text for a ConstantExpression, and each implementation decides how
 * values are written.
 */
package com.e1c.g5.treesql.text

import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression

/**
 * The part of the query text that depends on the domain of the values: how a constant is written.
 */
interface DomainSpecificPart {
    fun visitConstantExpression(node: ConstantExpression): String
}
