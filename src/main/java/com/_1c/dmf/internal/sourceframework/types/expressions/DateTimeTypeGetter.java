/*
 * Reports LOCAL_DATE_TIME for every expression that builds a date and time, whatever its parts
 * are. evaluableType binds the getter to DateTimeSourceExpression so that lookups by class reach
 * it.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.DateTimeSourceExpression;

/**
 * A date and time made from its parts.
 */
public final class DateTimeTypeGetter implements IExpressionTypeGetter<DateTimeSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, DateTimeSourceExpression expression) {
		return ResultClass.LOCAL_DATE_TIME;
	}

	@Override
	public Class<DateTimeSourceExpression> evaluableType() {
		return DateTimeSourceExpression.class;
	}
}
