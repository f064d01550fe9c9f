/*
 * Syntax tree node for an arc tangent call, with its one argument stored at index 0 of the
 * inherited parameters list. The public constructor fills that list and names the node with the
 * English term of AtanFunction. Description.createBlank builds a node without calling init.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.NumericSpecificFunctionExpressionBase

class AtanFunctionExpression private constructor (description: Description)
    : NumericSpecificFunctionExpressionBase(description)
{
    override val definition: AtanFunction get() = AtanFunction
    /**
     * Reading casts element 0, so it fails while the list is still unfilled. Writing replaces that
     * element in place and keeps the list at one argument.
     */
    var operand: IExpression
        get() = parameters[0] as IExpression
        inline set(v) { parameters.set(0, v) }

    /**
     * This is the only path here that calls init, and the public constructor goes through it.
     */
    private constructor(description: Description, params: MutableList<IExpression>): this(description) {
        init(definition.nameTerm.en(), params)
    }

    constructor(operand: IExpression)
            : this(AtanFunctionExpression.Description, mutableListOf(operand))

    /**
     * Because the constructor is internal, other modules can't create more descriptions. The
     * companion holds the one that AtanFunction returns.
     */
    class Description internal constructor() : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression
                = AtanFunctionExpression(this)
    }

    companion object {
        @JvmField
        val Description = AtanFunctionExpression.Description()
    }
}
