/*
 * Defines the syntax-tree node for an InstantDiff call, holding the start expression at index 0
 * and the end expression at index 1 of the parameters list. The public constructor fills that list
 * and initialises the base with the function's English name. Description.createBlank makes a node
 * without parameters through the one-argument constructor.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class InstantDiffFunctionExpression private constructor(description: Description) : SpecificFunctionExpressionBase(description) {

    override val definition: InstantDiffFunction
        get() {
        return definitionValue
    }

    /**
     * This is set by the primary constructor, so it is already assigned when the secondary
     * constructor's body reads definition.
     */
    private val definitionValue: InstantDiffFunction = InstantDiffFunction

    private constructor(description: Description, parameters: MutableList<IExpression>) : this(description) {
        super.init( definition.getNameTerm().en(), parameters)
    }

    /**
     * Argument order is kept as given, start first and end second.
     */
    constructor(start: IExpression, end: IExpression) : this(Description, mutableListOf(start, end))

    fun getStart(): IExpression {
        return parameters[0]
    }

    fun getEnd(): IExpression {
        return parameters[1]
    }

    fun setStart(value: IExpression) {
        parameters[0] = value
    }

    fun setEnd(value: IExpression) {
        parameters[1] = value
    }

    companion object Description : FunctionExpressionDescriptionBase() {

        override fun createBlank(): FunctionExpression {
            return InstantDiffFunctionExpression(this)
        }
    }
}
