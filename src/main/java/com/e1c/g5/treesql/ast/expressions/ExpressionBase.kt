/*
 * Shared base for expression nodes that narrows the node description to IExpressionDescription and
 * works out side effects from the whole subtree.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.nodeSequence

abstract class ExpressionBase(
    description: IExpressionDescription,
) : QueryNodeBase(description), IExpression {
    override val description: IExpressionDescription get() = descriptionField as IExpressionDescription
    /**
     * Returns true on the first IExpression in nodeSequence() whose hasSideEffectSelf is true;
     * being final, subclasses report effects only through hasSideEffectSelf.
     */
    final override fun hasSideEffect(): Boolean = nodeSequence().filterIsInstance<IExpression>().any { it.hasSideEffectSelf }
}
