/*
 * Builds the syntax-tree node for a two-argument ToInstant call. The date-time operand sits in
 * slot 0 and the time-zone expression in slot 1 of the list passed to init with the function's
 * English name. The operand and timeZone properties read and replace those slots in place, and the
 * companion Description creates blank nodes.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DateTimeToInstantFunctionExpression private constructor(description: Description) : SpecificFunctionExpressionBase(description) {
	override val definition: DateTimeToInstantFunction
		get() = DateTimeToInstantFunction

	private constructor(description: Description, parameters: List<IExpression>): this(description) {
		init(definition.nameTerm.en(), parameters)
	}

	/**
	 * The description must be this class's companion Description; any other instance fails the
	 * cast with ClassCastException.
	 */
	constructor(description: IFunctionExpressionDescription, operand: IExpression, timeZone: IExpression) : this(
			description as Description, mutableListOf(operand, timeZone))

	var operand: IExpression
		get() = parameters[0] as IExpression
		set(value) {
			parameters[0] = value
		}

	var timeZone: IExpression
		get() = parameters[1] as IExpression
		set(value) {
			parameters[1] = value
		}

	companion object Description : FunctionExpressionDescriptionBase() {
		override fun createBlank(): FunctionExpression = DateTimeToInstantFunctionExpression(this)
	}
}
