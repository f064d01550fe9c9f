/*
 * Syntax-tree node for a ToDateTimeUtc call, built by InstantToDateTimeFunction.optimize with a
 * single operand stored as parameter 0. The public constructor casts its description to the
 * companion Description and initialises the parameter list under the function's English name.
 * createBlank yields an empty node through the private one-argument constructor.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class InstantToDateTimeUtcFunctionExpression private constructor(
    description: Description
) : SpecificFunctionExpressionBase(description) {
    private constructor(description: Description, parameters: MutableList<IExpression>) : this(description) {
        init(definition.nameTerm.en(), parameters)
    }

    /**
     * Passing any description other than this class's Description fails with ClassCastException.
     */
    constructor(
        description: IFunctionExpressionDescription,
        operand: IExpression
    ) : this(description as Description, mutableListOf(operand))

    override val definition: InstantToDateTimeUtcFunction
        get() = InstantToDateTimeUtcFunction

    var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression {
            return InstantToDateTimeUtcFunctionExpression(this)
        }
    }
}
