/*
 * Gives a rounding expression the class of its operand as the context reports it, so rounding a
 * BIG_DECIMAL stays BIG_DECIMAL.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.RoundSourceExpression;

/**
 * Rounding keeps the class of the number.
 */
public final class RoundTypeGetter implements IExpressionTypeGetter<RoundSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, RoundSourceExpression expression) {
		// A null class for the operand is returned unchanged, with no fallback to a numeric
		// default.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<RoundSourceExpression> evaluableType() {
		return RoundSourceExpression.class;
	}
}
