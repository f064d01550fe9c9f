/*
 * Builds query-tree nodes for a function that takes an operand and a value and is tied to one
 * DateTimePart. The companion makes one description per DateTimePart value, and each description
 * wraps a DateTimePartChangeFunction for that part. createBlank goes through the private primary
 * constructor and leaves the parameters unset. The public constructors put operand and value into
 * a two-slot list and initialise the node under the definition's English name.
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

class DateTimePartChangeFunctionExpression private constructor(
		description: DateTimePartChangeFunctionDescription) : SpecificFunctionExpressionBase(description) {

	override val definition: DateTimePartChangeFunction
		get() = (description as DateTimePartChangeFunctionDescription).definition

	/**
	 * definition is read from the description, which the primary constructor has already stored,
	 * so the name is ready before init runs.
	 */
	private constructor(
			description: DateTimePartChangeFunctionDescription,
			parameters: MutableList<IExpression>) : this(description) {
		val s: String = definition.nameTerm.en()
		super.init(s, parameters)
	}

	/**
	 * The cast throws ClassCastException for any description that did not come from this class's
	 * companion.
	 */
	constructor(description: IFunctionExpressionDescription,
				operand: IExpression,
				value: IExpression) : this(description as DateTimePartChangeFunctionDescription, mutableListOf(operand, value))

	/**
	 * The map is keyed on every DateTimePart value, so this lookup always finds a description.
	 */
	constructor(part: DateTimePart, operand: IExpression, value: IExpression) : this(descriptionOf(part), operand, value)

	companion object : IQueryNodeDescriptionProvider {

		private val DESCRIPTION_BY_PART = DateTimePart.values().associateWith {
			DateTimePartChangeFunctionDescription(DateTimePartChangeFunction(it))
		}

		// Each access builds a new list, in DateTimePart declaration order because associateWith
		// keeps insertion order.
		val definitions: List<DateTimePartChangeFunction>
			get() = DESCRIPTION_BY_PART.map { it.value.definition }.toList()

		fun descriptionOf(part: DateTimePart): IFunctionExpressionDescription =
				DESCRIPTION_BY_PART.getValue(part)

		override val descriptions: Collection<IQueryNodeDescription>
			get() = DESCRIPTION_BY_PART.values
	}

	/**
	 * operand reads and writes slot 0 and value uses slot 1, so both need the two-entry list the
	 * public constructors create.
	 */
	var operand: IExpression
		get() = parameters[0]
		set(value) {
			parameters[0] = value
		}

	var value: IExpression
		get() = parameters[1]
		set(value) {
			parameters[1] = value
		}

	private class DateTimePartChangeFunctionDescription(
			val definition: DateTimePartChangeFunction) : FunctionExpressionDescriptionBase() {

		override fun createBlank(): FunctionExpression =
				DateTimePartChangeFunctionExpression(this)
	}
}
