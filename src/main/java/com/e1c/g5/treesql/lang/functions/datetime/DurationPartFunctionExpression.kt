/*
 * Builds the expression tree nodes for the per-part duration functions and owns the table that
 * pairs each DurationPart with exactly one DurationPartFunction and one description. A node
 * reaches its function through the description it was created with. The cast in definition
 * therefore depends on every node being built with a DurationPartFunctionDescription.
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

class DurationPartFunctionExpression private constructor(
    description: DurationPartFunctionDescription
) : SpecificFunctionExpressionBase(description) {

    override val definition: DurationPartFunction
        get() = (description as DurationPartFunctionDescription).definition

    /**
     * Initializes the node with the function's English name term and its argument list.
     * createBlank uses the primary constructor and skips this step.
     */
    private constructor(description: DurationPartFunctionDescription, parameters: MutableList<IExpression>) : this(description) {
        super.init(definition.nameTerm.en(), parameters)
    }

    /**
     * These are the public entry points for a single operand. The description overload casts, so
     * it throws ClassCastException for any description that is not a
     * DurationPartFunctionDescription.
     */
    constructor(part: DurationPart, operand: IExpression) : this(DESCRIPTION_BY_PART.getValue(part), mutableListOf(operand))
    constructor(description: IFunctionExpressionDescription, operand: IExpression) : this(description as DurationPartFunctionDescription, mutableListOf(operand))

    var operand: IExpression
        get() = parameters[0] as IExpression
        set(value) {
            parameters[0] = value
        }

    private class DurationPartFunctionDescription(
        val definition: DurationPartFunction
    ) : FunctionExpressionDescriptionBase() {

        override fun createBlank(): FunctionExpression {
            return DurationPartFunctionExpression(this)
        }
    }

    companion object : IQueryNodeDescriptionProvider {
        /**
         * The table is built once over every DurationPart value, so getValue lookups by part
         * always find an entry.
         */
        private val DESCRIPTION_BY_PART: Map<DurationPart, DurationPartFunctionDescription> = DurationPart.values()
            .associateWith { DurationPartFunctionDescription(DurationPartFunction(it)) }

        /**
         * Builds a new list of the per-part functions on each access.
         */
        val definitions: List<DurationPartFunction>
            get() = DESCRIPTION_BY_PART.map { it.value.definition }.toList()

        fun descriptionOf(part: DurationPart): IFunctionExpressionDescription {
            return DESCRIPTION_BY_PART.getValue(part)
        }

        override val descriptions: Collection<IQueryNodeDescription>
        get() {
            return DESCRIPTION_BY_PART.values
        }
    }
}
