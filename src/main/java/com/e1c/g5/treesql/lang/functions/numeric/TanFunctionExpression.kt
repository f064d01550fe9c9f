/*
 * Tree node for a tangent call with one operand. The public constructor wraps the operand in a
 * mutable one-item list and sends it, with the shared Description, to a private constructor that
 * initializes the node under the function's English name term. Description.createBlank uses the
 * primary constructor, which skips that step.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.NumericSpecificFunctionExpressionBase

class TanFunctionExpression private constructor(description: Description)
    : NumericSpecificFunctionExpressionBase(description) {

    private constructor(description: Description, parameters: List<IExpression>) : this(description) {
        // definition has only a getter, so it returns TanFunction even while the object is still
        // being constructed.
        super.init(definition.nameTerm.en(), parameters)
    }

    constructor(operand: IExpression) : this(Description, mutableListOf(operand))

    /**
     * Backed by slot 0 of parameters, so it fails unless at least one parameter is present.
     */
    var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    override val definition: TanFunction
        get() = TanFunction

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = TanFunctionExpression(this)
    }
}
