/*
 * Types moving a date by some time units by the class of the date being moved.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.DateAddSourceExpression;

/**
 * A date moved by some time units keeps its class.
 */
public final class DateAddTypeGetter implements IExpressionTypeGetter<DateAddSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, DateAddSourceExpression expression) {
		// The amount and unit play no part, so a LOCAL_DATE stays LOCAL_DATE and a date of unknown
		// type gives null.
		return context.getType(expression.getDate());
	}

	@Override
	public Class<DateAddSourceExpression> evaluableType() {
		return DateAddSourceExpression.class;
	}
}
