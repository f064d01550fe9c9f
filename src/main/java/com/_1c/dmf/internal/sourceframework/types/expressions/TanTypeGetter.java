/*
 * Types a tangent expression by passing its operand's result class, resolved through the context,
 * straight back.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.TanSourceExpression;

public final class TanTypeGetter implements IExpressionTypeGetter<TanSourceExpression> {


	@Override
	public ResultClass getType(ITypeGetterContext context, TanSourceExpression expression) {
		// No widening or validation happens; the operand's class, null or not, becomes the result.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<TanSourceExpression> evaluableType() {
		return TanSourceExpression.class;
	}

}
