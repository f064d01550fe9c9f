/*
 * Implements ISmartCastGenerator with methods that do nothing for case expressions, logical
 * multi-expressions and guarded value functions, so callers can pass it when no smart casts should
 * be generated.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression

object FakeSmartCastGenerator : ISmartCastGenerator {

	override fun generateSmartCasts(node: CaseExpression) {
		/* NOP */
	}

	override fun generateSmartCasts(expression: LogicalMultiExpression) {
		/* NOP */
	}

	override fun generateSmartCasts(expression: GuardedValueFunctionExpression) {
		/* NOP */
	}
}
