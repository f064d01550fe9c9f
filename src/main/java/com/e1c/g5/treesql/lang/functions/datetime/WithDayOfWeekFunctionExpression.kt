/*
 * Represents a WithDayOfWeek call in the syntax tree as a function node whose parameters hold the
 * date, the target day and an optional week start at positions 0, 1 and 2. Typed properties read
 * and write those slots, and the description object creates blank nodes.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class WithDayOfWeekFunctionExpression private constructor(description: Description) :
    SpecificFunctionExpressionBase(description) {

    /**
     * Fills the node with the English function name and the parameters. The blank constructor
     * skips this.
     */
    private constructor(description: Description, parameters: List<IExpression>) : this(description) {
        init(definition.nameTerm.en(), parameters)
    }

    override val definition: WithDayOfWeekFunction
        get() {
        return WithDayOfWeekFunction
    }

    /**
     * The description must be this class's Description or the cast throws. A mutable list is built
     * so that the beginOfWeek setter can later add or remove the third slot.
     */
    constructor(
        description: IFunctionExpressionDescription,
        operand: IExpression,
        value: IExpression,
        beginOfWeek: IExpression? = null
    ) : this(
        description as Description,
        if (beginOfWeek == null) mutableListOf(operand, value) else mutableListOf(operand, value, beginOfWeek)
    )

    var operand: IExpression
        get() {
            return parameters[0]
        }
        set(value) {
            parameters[0] = value
        }

    var value: IExpression
        get() {
            return parameters[1]
        }
        set(value) {
            parameters[1] = value
        }

    var beginOfWeek: IExpression?
        get() {
            return parameters.getOrNull(2)
        }
        set(value) {
            // Null drops the third parameter if it is present, and a non-null value appends or
            // replaces it, so the list always holds two or three items.
            if (value == null) {
                if (parameters.size == 3) {
                    parameters.removeLast()
                }
            } else if (parameters.size == 2) {
                parameters.add(value)
            } else {
                parameters[2] = value
            }
        }

    companion object Description : FunctionExpressionDescriptionBase() {

        override fun createBlank(): FunctionExpression {
            return WithDayOfWeekFunctionExpression(this)
        }
    }
}
