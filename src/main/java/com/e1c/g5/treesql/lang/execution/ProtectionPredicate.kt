/*
 * Holds a read-predicate expression together with its table alias.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.treesql.ast.expressions.IExpression

data class ProtectionPredicate(
    val expression: IExpression,
    val tableAlias: String
)
