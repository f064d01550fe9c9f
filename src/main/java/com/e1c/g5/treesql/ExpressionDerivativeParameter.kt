/*
 * Derivative parameter that wraps a single expression; the internal constructor means only code in
 * this module can create one.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.ast.expressions.IExpression

data class ExpressionDerivativeParameter internal constructor(
    val expression: IExpression,
) : DerivativeParameter()
