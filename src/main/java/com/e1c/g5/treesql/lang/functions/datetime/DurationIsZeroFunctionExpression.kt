/*
 * Provides the expression tree node for the duration zero-check function. Instances come only from
 * the companion Description's createBlank, and definition always refers to the
 * DurationIsZeroFunction singleton.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DurationIsZeroFunctionExpression private constructor(
    description: Description
) : SpecificFunctionExpressionBase(description) {

    override val definition: DurationIsZeroFunction
        get() = DurationIsZeroFunction

    /**
     * Accesses the sole argument stored at parameters index 0. The getter casts, so it throws if
     * that slot holds something other than an IExpression.
     */
    var operand: IExpression
        get() = parameters[0] as IExpression
        set(value) {
            parameters[0] = value
        }

    companion object Description : FunctionExpressionDescriptionBase() {

        override fun createBlank(): FunctionExpression {
            return DurationIsZeroFunctionExpression(this)
        }
    }
}
