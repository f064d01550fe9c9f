/*
 * Builds the syntax-tree node for a DayOfYearFunction call, whose single operand sits at index 0
 * of the inherited parameters list and is read and replaced through operand. The public
 * constructors go through the private one, which calls init with the function's English name,
 * while createBlank makes a node without calling init.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DayOfYearFunctionExpression private constructor(
    description: Description
) : SpecificFunctionExpressionBase(description) {
    /**
     * Throws ClassCastException when the description is not this class's Description companion.
     */
    constructor(description: IFunctionExpressionDescription, operand: IExpression) :
            this(description as Description, mutableListOf(operand))

    constructor(operand: IExpression) : this(Description, mutableListOf(operand))

    var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    private constructor(description: Description, parameters: List<IExpression>) : this(description) {
        this.init(definition.nameTerm.en(), parameters)
    }

    override val definition: DayOfYearFunction
        get() = DayOfYearFunction

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression {
            return DayOfYearFunctionExpression(this)
        }
    }
}
