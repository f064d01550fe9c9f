package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.IExpression

/**
 * Describes behaviour of objects which can calculate the type of expressions which are used in
 * some query.
 *
 */
interface ITypeCalculator {

    /**
     * Returns the type of [expression].
     *
     * @param expression expression that need to compute type
     * @return type mirror object that represents type of expression
     */
    fun getExpressionType(expression: IExpression): TypeMirrorDomain
}
