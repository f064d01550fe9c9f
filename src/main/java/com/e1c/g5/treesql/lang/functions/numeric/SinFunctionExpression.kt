/*
 * Represents a sine call as a query syntax node with one operand. The public constructor wraps the
 * operand in a mutable list and initialises the node under the function's English name. The
 * Description companion builds blank nodes through the bare private constructor, and the operand
 * property reads and replaces the first parameter.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.NumericSpecificFunctionExpressionBase

class SinFunctionExpression private constructor(description: Description) :
    NumericSpecificFunctionExpressionBase(description) {
    /**
     * Always the shared SinFunction singleton, so every node of this class reports the same
     * definition.
     */
    override val definition: SinFunction
        get() = SinFunction

    private constructor(description: Description, parameters: MutableList<IExpression>) : this(description) {
        val functionName = definition.nameTerm.en()
        this.init(functionName, parameters)
    }

    constructor(operand: IExpression) : this(Description, mutableListOf(operand))

    /**
     * Assumes a first parameter exists and is an IExpression; otherwise the index access or the
     * cast throws.
     */
    var operand: IExpression
        get() = parameters[0] as IExpression
        set(operand) {
            parameters[0] = operand
        }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression {
            return SinFunctionExpression(this)
        }
    }

}
