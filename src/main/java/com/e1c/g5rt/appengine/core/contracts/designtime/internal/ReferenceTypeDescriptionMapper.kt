/*
 * Stateless shared mapper that wraps each reference type in the description constant expression
 * built by ConstantExpression.Description.host.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression

private object ReferenceTypeDescriptionMapper : (IReferenceType) -> ConstantExpression {

	override fun invoke(it: IReferenceType): ConstantExpression =
		ConstantExpression.Description.host(it)

}
