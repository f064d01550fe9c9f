/*
 * Stores sealed deep copies of the given expressions, in order, for a group list.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.sealDeep

class GroupList(expressions: List<IExpression>) {
    val expressions: List<IExpression> = expressions.map { (it.deepCopyRaw(false) as IExpression).sealDeep() }
}
