/*
 * Syntax-tree node for the date-time-to-time function, holding its single operand in the inherited
 * parameters list. The companion Description creates blank nodes through createBlank. The public
 * constructor builds populated nodes and passes the node name and a one-element list to init.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DateTimeToTimeFunctionExpression private constructor(
        description: Description
) : SpecificFunctionExpressionBase(description) {

    override val definition: DateTimeToTimeFunction
        get() = DateTimeToTimeFunction

    private constructor(
            description: Description,
            parameters: MutableList<IExpression>
    ) : this(description) {
        // The node name is the English form of the function's term. init receives the mutable list
        // that operand later reads and writes at index 0.
        super.init(definition.nameTerm.en(), parameters)
    }

    /**
     * The description is cast to this node's Description, so passing any other description throws
     * ClassCastException.
     */
    constructor(description: IFunctionExpressionDescription, operand: IExpression) : this(description as Description,
            mutableListOf(operand))

    var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    /**
     * createBlank uses the primary constructor, which does not call init.
     */
    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression {
            return DateTimeToTimeFunctionExpression(this)
        }
    }

}
