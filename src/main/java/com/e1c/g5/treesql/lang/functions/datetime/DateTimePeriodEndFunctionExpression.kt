/*
 * Represents a call to a period-end function as a query expression node with one operand. The
 * companion's map holds one node description per DateTimePeriod, each wrapping its own
 * DateTimePeriodEndFunction. The public constructors either look a description up by period or
 * take one directly, then store the operand as parameter 0. The companion exposes those
 * descriptions and their definitions, and each description can build a blank node.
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

class DateTimePeriodEndFunctionExpression : SpecificFunctionExpressionBase {

	/**
	 * Builds a node without parameters; this constructor is used by createBlank.
	 */
	private constructor(description: DateTimePeriodEndFunctionDescription) : super(description)

	/**
	 * init runs after the description is set, so definition can already supply the function's
	 * English name term as the node name.
	 */
	private constructor(description: DateTimePeriodEndFunctionDescription, parameters: MutableList<IExpression>) : this(description) {
		super.init(definition.nameTerm.en(), parameters)
	}

	override val definition: DateTimePeriodEndFunction get() = (description as DateTimePeriodEndFunctionDescription).definition

	/**
	 * Reads and replaces the single argument at index 0 of the parameter list.
	 */
	var operand: IExpression
		get() = parameters[0]
		set(value) {
			parameters[0] = value
		}

	private class DateTimePeriodEndFunctionDescription(val definition: DateTimePeriodEndFunction) : FunctionExpressionDescriptionBase() {

		override fun createBlank(): FunctionExpression = DateTimePeriodEndFunctionExpression(this)

	}

	constructor(period: DateTimePeriod, operand: IExpression) : this(descriptionOf(period) as DateTimePeriodEndFunctionDescription, mutableListOf(operand))

	/**
	 * The description must be one of this class's own descriptions; any other implementation fails
	 * the cast with ClassCastException.
	 */
	constructor(description: IFunctionExpressionDescription, operand: IExpression) : this(description as DateTimePeriodEndFunctionDescription, mutableListOf(operand))

	companion object : IQueryNodeDescriptionProvider {

		// Builds a new list on every access, holding one definition per period.
		val definitions: List<DateTimePeriodEndFunction>
			get() = DESCRIPTION_BY_PERIOD.map { it.value.definition }.toList()

		fun descriptionOf(period: DateTimePeriod): IFunctionExpressionDescription = DESCRIPTION_BY_PERIOD.getValue(period)

		override val descriptions: Collection<IQueryNodeDescription>
			get() = DESCRIPTION_BY_PERIOD.values

		// Holds a description for every DateTimePeriod value, so getValue in descriptionOf finds
		// any period.
		private val DESCRIPTION_BY_PERIOD = DateTimePeriod.values().associateWith { DateTimePeriodEndFunctionDescription(DateTimePeriodEndFunction(it)) }
	}

}
