/*
 * Defines the syntax-tree node for an InstantAdd call, which keeps the instant expression at index
 * 0 and the duration expression at index 1 of the inherited parameters list. The public
 * constructor builds that two-item list and passes it to the base init under the function's
 * English name. The companion Description creates blank nodes through the one-argument
 * constructor, which does not call init.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class InstantAddDurationFunctionExpression private constructor(description: Description) : SpecificFunctionExpressionBase(description) {
    private val definitionValue: InstantAddDurationFunction = InstantAddDurationFunction
    override val definition: InstantAddDurationFunction
        get() {
        return definitionValue
    }

    private constructor(description: Description, parameters: MutableList<IExpression>) : this(description) {
        // The node name comes from the same term that names the function object.
        super.init(definition.getNameTerm().en(), parameters)
    }

    constructor(instant: IExpression, duration: IExpression) : this(Description, mutableListOf(instant, duration))

    fun getInstant(): IExpression {
        return parameters[0]
    }

    fun getDuration(): IExpression {
        return parameters[1]
    }

    fun setInstant(value: IExpression) {
        // The setters replace an argument in place, so the list must already hold both entries.
        parameters[0] = value
    }

    fun setDuration(value: IExpression) {
        parameters[1] = value
    }

    companion object Description : FunctionExpressionDescriptionBase() {

        override fun createBlank(): FunctionExpression {
            return InstantAddDurationFunctionExpression(this)
        }
    }
}
