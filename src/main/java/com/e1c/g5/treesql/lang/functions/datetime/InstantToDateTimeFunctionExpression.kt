/*
 * Syntax-tree node for a ToDateTime call, holding the instant and time zone operands as parameters
 * 0 and 1. The public constructor casts its description to the companion Description and registers
 * both operands under the function's English name through init. createBlank builds an empty node
 * through the one-argument private constructor, which skips init.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class InstantToDateTimeFunctionExpression private constructor(
    description: Description
) : SpecificFunctionExpressionBase(description) {
    private constructor(
        description: Description,
        parameters: MutableList<IExpression>
    ) : this(description) {
        init(definition.nameTerm.en(), parameters)
    }

    constructor(
        description: IFunctionExpressionDescription,
        operand: IExpression,
        timeZone: IExpression
    ) : this(description as Description, mutableListOf(operand, timeZone))

    override val definition: InstantToDateTimeFunction
        get() = InstantToDateTimeFunction

    /**
     * The setters write straight into the shared parameter list. The order must stay instant first
     * and zone second, because the function reads them by index.
     */
    var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    var timeZone: IExpression
        get() = parameters[1]
        set(value) {
            parameters[1] = value
        }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression {
            return InstantToDateTimeFunctionExpression(this)
        }
    }
}
