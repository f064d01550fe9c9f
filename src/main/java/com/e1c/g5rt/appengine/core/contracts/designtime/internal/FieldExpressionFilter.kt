/*
 * Predicate that is true only for FieldExpression instances; null and every other value give
 * false.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.treesql.ast.expressions.value.FieldExpression

private object FieldExpressionFilter : (Any?) -> Boolean {
	override fun invoke(it: Any?): Boolean = it is FieldExpression
}
