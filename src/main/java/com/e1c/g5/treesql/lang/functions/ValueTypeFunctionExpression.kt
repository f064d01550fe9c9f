/*
 * Models a call to the value-type function as an AST node. The Description companion creates blank
 * instances. The constructors fill the parameter list: slot 0 holds the operand and slot 1 the
 * null-handling flag. The typed properties read and write those slots.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

open class ValueTypeFunctionExpression protected constructor()
	: SpecificFunctionExpressionBase(Description)
{
	companion object Description : FunctionExpressionDescriptionBase() {
		override fun createBlank() = ValueTypeFunctionExpression()
	}

	constructor(name: String, parameters: MutableList<IExpression>) : this() {
		super.init(name, parameters)
	}

	/**
	 * The flag is always stored as an explicit Boolean constant, so nodes built here always have
	 * two parameters.
	 */
	constructor(operand: IExpression, nullTypeIsNull: Boolean, langAlias: LangAlias = LangAlias.DEFAULT)
			: this(
		ValueTypeFunction.nameTerm.inLang(langAlias),
		mutableListOf(operand, ConstantExpression.Description.bool(nullTypeIsNull))
	)

	override val definition: TreeSqlFunction get() = ValueTypeFunction

	var operand: IExpression
		get() = parameters[0]
		set(value) {
			parameters[0] = value
		}

	/**
	 * The getter goes through nullTypeIsNull, so a second parameter that is not a Boolean constant
	 * reads as false.
	 */
	var nullTypeIsNull: Boolean
		get() = nullTypeIsNull(this)
		set(value) {
			val parameterValue = ConstantExpression.Description.bool(value)
			// A one-parameter node gets the flag appended; otherwise the existing slot is
			// replaced.
			if (parameters.size == 1)
				parameters.add(parameterValue)
			else
				parameters[1] = parameterValue
		}
}
