/*
 * Builds the query-tree node for a one-argument day-of-week call whose definition is always
 * DbDayOfWeekFunction. The companion object is also the node's description: it creates blank nodes
 * through the private primary constructor. The public constructors go through the private
 * two-argument one, which runs init with the single operand.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DbDayOfWeekFunctionExpression
private constructor(description: Description) :
    SpecificFunctionExpressionBase(description) {
    override val definition get() = DbDayOfWeekFunction

    constructor(description: IFunctionExpressionDescription, operand: IExpression)
        : this(description as Description, mutableListOf(operand))
    constructor(operand: IExpression) : this(Description, mutableListOf(operand))
    private constructor(description: Description, parameters: MutableList<IExpression>)
        : this(description) {
        this.init(definition.nameTerm.en(), parameters)
    }

    // Reads and writes slot 0 of parameters, so it relies on init having stored the operand; blank
    // nodes made by createBlank skip that init call here.
    var operand: IExpression
        get() = parameters[0]
        set(value) { parameters[0] = value }

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = DbDayOfWeekFunctionExpression(this)
    }
}
