/*
 * Builds that operand type pair by asking the type calculator for the type of the first and then
 * the second operand.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.treesql.ast.expressions.IBinaryExpression

internal fun IBinaryExpression.getTypeInfo(typeCalculator: ITypeCalculator): BinaryExpressionTypeInfo {
	return BinaryExpressionTypeInfo(
		typeCalculator.getExpressionType(this.first),
		typeCalculator.getExpressionType(this.second),
	)
}
