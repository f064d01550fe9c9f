/*
 * An expression node for a function that takes the difference between two date-time operands. The
 * description object decides which function the node stands for, Days or Milliseconds, and its
 * `definition` supplies that function. `createBlank` builds a node with no parameters. The public
 * constructor always stores exactly two operands, which `firstOperand` and `secondOperand` then
 * read and replace by position.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.IQueryNodeDescriptionProvider
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DateTimeDiffFunctionExpression private constructor(description: DescriptionBase) :
	SpecificFunctionExpressionBase(description)
{
	private constructor(description: DescriptionBase, parameters: MutableList<IExpression>)
		: this(description)
	{
		init(definition.nameTerm.en(), parameters)
	}

	override val definition get() = (description as DescriptionBase).definition

	/**
	 * The cast fails with a ClassCastException unless the description is Days or Milliseconds (or
	 * another DescriptionBase). The operand order in the list decides which operand each property
	 * maps to.
	 */
	constructor(description: IFunctionExpressionDescription, firstOperand: IExpression, secondOperand: IExpression)
		: this(description as DescriptionBase, mutableListOf(firstOperand, secondOperand))

	var firstOperand: IExpression
		get() = parameters[0]
		set(value) { parameters[0] = value }

	var secondOperand: IExpression
		get() = parameters[1]
		set(value) { parameters[1] = value }

	abstract class DescriptionBase : FunctionExpressionDescriptionBase()
	{
		abstract val definition: DateTimeDiffFunctionBase

		override fun createBlank() = DateTimeDiffFunctionExpression(this)
	}

	object Days : DescriptionBase()
	{
		override val definition get() = DaysDiffFunction
	}

	object Milliseconds : DescriptionBase()
	{
		override val definition get() = MillisecondsDiffFunction
	}

	companion object : IQueryNodeDescriptionProvider
	{
		// The companion lists both kinds, so each one can be found as a separate node description.
		override val descriptions get() = listOf(Days, Milliseconds)
	}
}
