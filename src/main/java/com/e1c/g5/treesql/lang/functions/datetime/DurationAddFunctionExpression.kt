/*
 * Builds query-tree nodes for the duration-add functions, with one node class shared by every
 * DurationPart. The companion creates one description per part, each wrapping its own
 * DurationAddFunction, and exposes them as descriptions and definitions. A node finds its
 * definition through the description it was built with. The public constructors either look up the
 * description by part or cast a supplied one. init then stores operand and amount as parameters 0
 * and 1.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.IQueryNodeDescription
import com.e1c.g5.treesql.ast.IQueryNodeDescriptionProvider
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DurationPart
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DurationAddFunctionExpression
private constructor(description: DurationAddFunctionDescription) :
    SpecificFunctionExpressionBase(description) {
    // The cast holds because the private primary constructor only accepts a
    // DurationAddFunctionDescription.
    override val definition get() =
        (description as DurationAddFunctionDescription).definition

    constructor(part: DurationPart, operand: IExpression, amount: IExpression)
            : this(DESCRIPTION_BY_PART.getValue(part), mutableListOf(operand, amount))

    // The cast throws ClassCastException if the description did not come from this companion, for
    // example the DbDayOfWeekFunctionExpression description.
    constructor(description: IFunctionExpressionDescription, operand: IExpression, amount: IExpression)
            : this(description as DurationAddFunctionDescription, mutableListOf(operand, amount))
    private constructor(description: DurationAddFunctionDescription, parameters: MutableList<IExpression>)
            : this(description) {
        this.init(definition.nameTerm.en(), parameters)
    }

    var operand: IExpression
        get() = parameters[0]
        set(value) { parameters[0] = value }

    var amount: IExpression
        get() = parameters[1]
        set(value) { parameters[1] = value }

    companion object : IQueryNodeDescriptionProvider {
        /**
         * Every DurationPart value becomes a key, so getValue lookups on this map never miss.
         */
        private val DESCRIPTION_BY_PART = DurationPart.values().associateWith {
            DurationAddFunctionDescription(DurationAddFunction(it))
        }

        override val descriptions: Collection<IQueryNodeDescription> get() = DESCRIPTION_BY_PART.values
        val definitions: List<DurationAddFunction> get() = DESCRIPTION_BY_PART.entries.map { it.value.definition }

        fun descriptionOf(part: DurationPart): IFunctionExpressionDescription = DESCRIPTION_BY_PART.getValue(part)
    }

    private class DurationAddFunctionDescription(val definition: DurationAddFunction)
        : FunctionExpressionDescriptionBase() {
        override fun createBlank(): FunctionExpression = DurationAddFunctionExpression(this)
    }
}
