/*
 * Builds the syntax-tree node for a one-argument ToInstantUtc call, which
 * DateTimeToInstantFunction.optimize creates in place of a ToInstant call that has a constant UTC
 * zone. The operand is stored in slot 0 of the parameter list given to init with the function's
 * English name. The operand property reads and replaces that slot, and the companion Description
 * creates blank nodes.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase

class DateTimeToInstantUtcFunctionExpression private constructor(description: Description) : SpecificFunctionExpressionBase(description) {
	override val definition: DateTimeToInstantUtcFunction
		get() = DateTimeToInstantUtcFunction

	private constructor(description: Description, parameters: List<IExpression>): this(description) {
		init(definition.nameTerm.en(), parameters)
	}

	constructor(description: IFunctionExpressionDescription, operand: IExpression) : this(
			description as Description, mutableListOf(operand))

	var operand: IExpression
		get() = parameters[0] as IExpression
		set(value) {
			parameters[0] = value
		}

	companion object Description : FunctionExpressionDescriptionBase() {
		override fun createBlank(): FunctionExpression = DateTimeToInstantUtcFunctionExpression(this)
	}
}
