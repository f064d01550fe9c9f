/*
 * Types a square root expression with the same result class as its operand, fetched from the
 * context.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.SqrtSourceExpression;

public final class SqrtTypeGetter implements IExpressionTypeGetter<SqrtSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, SqrtSourceExpression expression) {
		// No numeric cast is applied; whatever the operand resolves to, null included, is the
		// result.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<SqrtSourceExpression> evaluableType() {
		return SqrtSourceExpression.class;
	}

}
