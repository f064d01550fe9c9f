/*
 * Models a call of a date/time addition function as an AST node with two parameters: the operand
 * at index 0 and the amount at index 1. The companion builds one description per DateTimePart, and
 * each description owns its own DateTimeAddFunction. A node reaches that definition through its
 * description. createBlank produces nodes with no parameters set. The public constructors fill the
 * parameters through init, using the function's English name.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.IQueryNodeDescription
import com.e1c.g5.treesql.ast.IQueryNodeDescriptionProvider
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

internal class DateTimeAddFunctionExpression private constructor(
    description: DateTimeAddFunctionDescription,
) : SpecificFunctionExpressionBase(description) {

    override val definition: DateTimeAddFunction
        get() = (description as DateTimeAddFunctionDescription).definition

    /**
     * definition is read from the description stored by the primary constructor, so init gets this
     * part's function name.
     */
    private constructor(description: DateTimeAddFunctionDescription, parameters: MutableList<IExpression>) : this(
        description,
    ) {
        init(definition.nameTerm.en(), parameters)
    }

    /**
     * The map has an entry for every DateTimePart value, so getValue finds a description for any
     * part passed here.
     */
    constructor(part: DateTimePart, operand: IExpression, amount: IExpression)
            : this(DESCRIPTION_BY_PART.getValue(part), mutableListOf(operand, amount))

    /**
     * Only descriptions built by this companion pass the cast, and any other description throws
     * ClassCastException.
     */
    constructor(description: IFunctionExpressionDescription, operand: IExpression, amount: IExpression)
            : this(
        description as DateTimeAddFunctionDescription,
        mutableListOf(operand, amount),
    )

    var operand: IExpression
        get() = parameters[0]
        set(value) {
            parameters[0] = value
        }

    var amount: IExpression
        get() = parameters[1]
        set(value) {
            parameters[1] = value
        }

    companion object : IQueryNodeDescriptionProvider {
        /**
         * Builds a new list on each access, in DateTimePart declaration order, because
         * associateWith keeps insertion order.
         */
        val definitions: List<DateTimeAddFunction>
            get() = DESCRIPTION_BY_PART.values.map { it.definition }

        override val descriptions: Collection<IQueryNodeDescription>
            get() = DESCRIPTION_BY_PART.values

        private val DESCRIPTION_BY_PART: Map<DateTimePart, DateTimeAddFunctionDescription> =
            DateTimePart.values().associateWith { part -> DateTimeAddFunctionDescription(DateTimeAddFunction(part)) }

        fun descriptionOf(part: DateTimePart): IFunctionExpressionDescription {
            return DESCRIPTION_BY_PART.getValue(part)
        }
    }

    private class DateTimeAddFunctionDescription(
        val definition: DateTimeAddFunction,
    ) : FunctionExpressionDescriptionBase() {

        override fun createBlank(): FunctionExpression {
            // The node starts with no parameters set.
            return DateTimeAddFunctionExpression(this)
        }
    }
}
