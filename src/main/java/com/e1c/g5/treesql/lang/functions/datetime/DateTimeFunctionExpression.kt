/*
 * An expression node for DATETIME whose second parameter, the time, is optional. The date is
 * always at index 0. The time lives at index 1 when it is present, and the `time` setter grows or
 * shrinks the parameter list to match.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DateTimeFunctionExpression private constructor(description: Description)
	: SpecificFunctionExpressionBase(description)
{
	private constructor(description: Description, parameters: MutableList<IExpression>)
		: this(description)
	{
		init(definition.nameTerm.en(), parameters)
	}

	/**
	 * This constructor always stores two parameters. Set `time` to null afterwards to get the
	 * date-only form.
	 */
	constructor(description: IFunctionExpressionDescription, date: IExpression, time: IExpression)
		: this(description as Description, mutableListOf(date, time))

	override val definition get() = DateTimeFunction

	var date: IExpression
		get() = parameters[0]
		set(value) { parameters[0] = value }

	var time: IExpression?
		get() = parameters.getOrNull(1)
		set(value)
		{
			// Assigning null drops the time parameter, so the node switches to the one-argument
			// signature. If the time is already absent, nothing changes.
			if (value == null)
			{
				if (parameters.size == 2) parameters.removeLast()
				return
			}

			// With a date only, the new time is appended at index 1. Otherwise the existing time
			// is replaced in place.
			if (parameters.size == 1) parameters.add(value)
			else parameters[1] = value
		}

	companion object Description : FunctionExpressionDescriptionBase()
	{
		override fun createBlank() = DateTimeFunctionExpression(this)
	}
}
