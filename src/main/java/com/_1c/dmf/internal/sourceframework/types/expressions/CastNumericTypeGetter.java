/*
 * Types a cast to a number of fixed precision as BIG_DECIMAL.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CastNumericSourceExpression;

/**
 * A number of fixed precision is a decimal.
 */
public final class CastNumericTypeGetter implements IExpressionTypeGetter<CastNumericSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CastNumericSourceExpression expression) {
		// The result is fixed whatever the operand's class, so an INTEGER or DOUBLE operand also
		// gives BIG_DECIMAL.
		return ResultClass.BIG_DECIMAL;
	}

	@Override
	public Class<CastNumericSourceExpression> evaluableType() {
		return CastNumericSourceExpression.class;
	}
}
