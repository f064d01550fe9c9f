/*
 * Represents a power call as a query syntax node with two ordered operands. The public constructor
 * puts base and exponent into a mutable list and initialises the node under the function's English
 * name. The Description companion creates blank nodes through the bare private constructor. The
 * base and exponent properties read and replace parameters 0 and 1.
 */
package com.e1c.g5.treesql.lang.functions.numeric

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class PowerFunctionExpression private constructor(description: Description) :
    SpecificFunctionExpressionBase(description) {
    /**
     * Always the shared PowerFunction singleton, which supplies the signature, type rule and
     * folding for every node of this class.
     */
    override val definition: PowerFunction
        get() = PowerFunction

    private constructor(description: Description, parameters: MutableList<IExpression>) : this(description) {
        val functionName = definition.nameTerm.en()
        this.init(functionName, parameters)
    }

    /**
     * Argument order matters: base becomes parameter 0 and exponent parameter 1, the positions
     * PowerFunction reads them from.
     */
    constructor(base: IExpression, exponent: IExpression) : this(Description, mutableListOf(base, exponent))

    var base: IExpression
        get() = parameters[0] as IExpression
        set(value) {
            parameters[0] = value
        }

    /**
     * Assumes a second parameter exists and is an IExpression; otherwise the index access or the
     * cast throws.
     */
    var exponent: IExpression
        get() = parameters[1] as IExpression
        set(value) {
            parameters[1] = value
        }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression {
            return PowerFunctionExpression(this)
        }
    }

}
