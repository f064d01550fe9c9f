/*
 * Reports INTEGER for every date and time part expression without looking at the context or the
 * operand. evaluableType names DateTimePartSourceExpression as the class this getter handles.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.DateTimePartSourceExpression;

/**
 * A part of a date and time is a number.
 */
public final class DateTimePartTypeGetter implements IExpressionTypeGetter<DateTimePartSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, DateTimePartSourceExpression expression) {
		return ResultClass.INTEGER;
	}

	@Override
	public Class<DateTimePartSourceExpression> evaluableType() {
		return DateTimePartSourceExpression.class;
	}
}
