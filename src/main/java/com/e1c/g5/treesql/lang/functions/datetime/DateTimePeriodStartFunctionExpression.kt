/*
 * Query tree node for a period-start function, tied to one DateTimePeriodStartFunction per
 * DateTimePeriod value through a private description class. The companion eagerly builds one
 * description per period and exposes them as node descriptions, as a list of definitions and as a
 * lookup by period. Nodes are created blank through createBlank, or with an operand through the
 * public constructors. Those chain to a private constructor that names the node after the
 * definition's English name term and stores the operand as parameter 0.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.IQueryNodeDescription
import com.e1c.g5.treesql.ast.IQueryNodeDescriptionProvider
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.DateTimePeriod
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

/**
 * Функция начала периода для одного из значений DateTimePeriod
 */
class DateTimePeriodStartFunctionExpression private constructor(
    description: DateTimePeriodStartFunctionDescription
) : SpecificFunctionExpressionBase(description) {

    /**
     * The primary constructor accepts only DateTimePeriodStartFunctionDescription, so this cast
     * holds for every instance.
     */
    override val definition: DateTimePeriodStartFunction
        get() = (description as DateTimePeriodStartFunctionDescription).definition

    /**
     * A description of any other kind fails the cast here with ClassCastException.
     */
    constructor(
        description: IFunctionExpressionDescription,
        operand: IExpression
    ) : this(description as DateTimePeriodStartFunctionDescription, mutableListOf(operand))

    constructor(period: DateTimePeriod, operand: IExpression) : this(
        descriptionOf(period) as DateTimePeriodStartFunctionDescription,
        mutableListOf(operand)
    )

    /**
     * Reads and writes parameter 0 of the list passed to init.
     */
    var operand: IExpression
        get() = parameters[0]
        set(operand) {
            parameters[0] = operand
        }

    private constructor(
        description: DateTimePeriodStartFunctionDescription,
        parameters: MutableList<IExpression>
    ) : this(description) {
        // The node name is the English form of the definition's name term.
        val nameStart = definition.nameTerm.en()
        super.init(nameStart, parameters)
    }

    private class DateTimePeriodStartFunctionDescription(val definition: DateTimePeriodStartFunction) :
        FunctionExpressionDescriptionBase() {

        override fun createBlank(): FunctionExpression {
            // Goes through the primary constructor only, so no name or parameters are set here.
            return DateTimePeriodStartFunctionExpression(this)
        }
    }

    companion object : IQueryNodeDescriptionProvider {
        /**
         * values() gives one entry per enum constant, so getValue in descriptionOf finds every
         * period.
         */
        private val DESCRIPTION_BY_PERIOD = DateTimePeriod.values()
            .associateWith { DateTimePeriodStartFunctionDescription(DateTimePeriodStartFunction(it)) }

        override val descriptions: Collection<IQueryNodeDescription>
        get() {
            return DESCRIPTION_BY_PERIOD.values
        }

        val definitions: List<DateTimePeriodStartFunction>
            get() = DESCRIPTION_BY_PERIOD.map { it.value.definition }.toList()

        fun descriptionOf(period: DateTimePeriod): IFunctionExpressionDescription {
            return DESCRIPTION_BY_PERIOD.getValue(period)
        }
    }
}
