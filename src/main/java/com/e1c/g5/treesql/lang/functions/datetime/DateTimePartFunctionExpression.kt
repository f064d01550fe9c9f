/*
 * Builds query-tree nodes for the one-operand function that reads a DateTimePart. The companion
 * makes one description per DateTimePart value, and each one wraps the matching
 * DateTimePartFunction. createBlank goes through the private primary constructor with no
 * parameters. The public constructors accept a part, a ChronoField or a description, and all of
 * them end in the private constructor. That constructor initialises the node with a one-slot list
 * under the definition's English name.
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
import org.threeten.bp.temporal.ChronoField

class DateTimePartFunctionExpression private constructor(
		description: DateTimePartFunctionDescription) : SpecificFunctionExpressionBase(description) {

	override val definition: DateTimePartFunction
		get() = (description as DateTimePartFunctionDescription).definition

	/**
	 * definition is read from the description set by the primary constructor, so it is available
	 * here before init.
	 */
	private constructor(
			description: DateTimePartFunctionDescription,
			parameters: MutableList<IExpression>) : this(description) {
		val s: String = definition.nameTerm.en()
		super.init(s, parameters)
	}

	constructor(part: DateTimePart, operand: IExpression) : this(DESCRIPTION_BY_PART.getValue(part), mutableListOf(operand))

	/**
	 * The ChronoField is turned into a DateTimePart by DateTimePart.of and then handled like the
	 * part constructor.
	 */
	constructor(chronoField: ChronoField, operand: IExpression) :
			this(DateTimePart.of(chronoField), operand)

	/**
	 * The cast throws ClassCastException for a description that did not come from this companion.
	 */
	constructor(description: IFunctionExpressionDescription, operand: IExpression) : this(
			description as DateTimePartFunctionDescription, mutableListOf(operand))

	companion object : IQueryNodeDescriptionProvider {

		private val DESCRIPTION_BY_PART = DateTimePart.values().associateWith {
			DateTimePartFunctionDescription(DateTimePartFunction(it))
		}

		// Each access builds a new list, in DateTimePart declaration order.
		val definitions: List<DateTimePartFunction>
			get() = DESCRIPTION_BY_PART.map { it.value.definition }.toList()

		fun descriptionOf(part: DateTimePart): IFunctionExpressionDescription =
				DESCRIPTION_BY_PART.getValue(part)

		override val descriptions: Collection<IQueryNodeDescription>
			get() = DESCRIPTION_BY_PART.values
	}

	/**
	 * The operand lives in slot 0, so the node must already be initialised with its parameter
	 * list.
	 */
	var operand: IExpression
		get() = parameters[0]
		set(value) {
			parameters[0] = value
		}

	private class DateTimePartFunctionDescription(
			val definition: DateTimePartFunction) : FunctionExpressionDescriptionBase() {

		override fun createBlank(): FunctionExpression = DateTimePartFunctionExpression(this)
	}
}
