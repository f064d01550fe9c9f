/*
 * AST node for a record auto-number call whose definition is RecordAutoNumberFunction; the private
 * constructor leaves creation to the Description companion.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

class RecordAutoNumberFunctionExpression private constructor() :
	SpecificFunctionExpressionBase(Description) {
	override val definition: TreeSqlFunction get() = RecordAutoNumberFunction

	companion object Description : FunctionExpressionDescriptionBase() {
		override fun createBlank() = RecordAutoNumberFunctionExpression()

		fun create() =
			RecordAutoNumberFunctionExpression().apply {
				// Initialised with the English term and an empty argument list, matching the
				// function's parameterless signature.
				this.init(QueryTerms.RECORD_AUTO_NUMBER.en(), ArrayList())
			}
	}
}
