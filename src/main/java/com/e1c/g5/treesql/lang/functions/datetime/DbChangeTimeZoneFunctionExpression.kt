/*
 * Builds the syntax-tree node for ChangeTimeZone with three positional parameters: the value, its
 * current zone and the target zone. The public constructor passes them to init in that order.
 * operand, currentTimeZone and newTimeZone read and replace indexes 0, 1 and 2, so that order must
 * stay fixed. createBlank gives a node without calling init.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

class DbChangeTimeZoneFunctionExpression private constructor(
    description: Description
) : SpecificFunctionExpressionBase(description) {
    override val definition: TreeSqlFunction
        get() = DbChangeTimeZoneFunction

    companion object Description : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression {
            return DbChangeTimeZoneFunctionExpression(this)
        }
    }

    /**
     * The list is mutable, matching the setters below that assign into parameters by index.
     */
    constructor(operand: IExpression, currentTimeZone: IExpression, newTimeZone: IExpression) : this(Description) {
        this.init(definition.nameTerm.en(), mutableListOf(operand, currentTimeZone, newTimeZone))
    }

    var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    var currentTimeZone: IExpression
        get() = parameters[1]
        set(value) {
            parameters[1] = value
        }

    var newTimeZone: IExpression
        get() = parameters[2]
        set(value) {
            parameters[2] = value
        }
}
