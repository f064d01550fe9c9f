/*
 * Reports LOCAL_DATE for every date expression, whatever its operand, and evaluableType binds the
 * getter to DateSourceExpression.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.DateSourceExpression;

/**
 * The date of a date and time.
 */
public final class DateTypeGetter implements IExpressionTypeGetter<DateSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, DateSourceExpression expression) {
		// The operand's class is never checked, so the answer stays LOCAL_DATE even when the
		// operand is not a date and time.
		return ResultClass.LOCAL_DATE;
	}

	@Override
	public Class<DateSourceExpression> evaluableType() {
		return DateSourceExpression.class;
	}
}
