@file:JvmName("ValueTypeFunctionKt")

package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression

// True only when the optional second argument is the boolean constant true
internal fun nullTypeIsNull(node: FunctionExpression): Boolean {
	// A missing flag, a non-constant or a non-boolean second argument all count as false.
	if (node.parameters.size == 1)
		return false
	else
		return (node.parameters[1] as? ConstantExpression)?.value as? Boolean ?: false
}
