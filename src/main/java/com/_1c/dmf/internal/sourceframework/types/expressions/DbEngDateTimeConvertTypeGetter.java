/*
 * Chooses the result class of a database date-time conversion from its conversion type alone,
 * without consulting the context or the class of the operand.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.DbEngDateTimeConvertSourceExpression;

/**
 * The decimal form of a date and time is a decimal; the other directions give the date and time or the time.
 */
public final class DbEngDateTimeConvertTypeGetter implements IExpressionTypeGetter<DbEngDateTimeConvertSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, DbEngDateTimeConvertSourceExpression expression) {
		// Only DATE_TIME_AS_DECIMAL and DECIMAL_AS_TIME are singled out, and every other
		// conversion type reaches the default. A null conversion type makes the switch throw
		// NullPointerException.
		switch (expression.getConversionType()) {
			case DATE_TIME_AS_DECIMAL:
				return ResultClass.BIG_DECIMAL;
			case DECIMAL_AS_TIME:
				return ResultClass.LOCAL_TIME;
			default:
				return ResultClass.LOCAL_DATE_TIME;
		}
	}

	@Override
	public Class<DbEngDateTimeConvertSourceExpression> evaluableType() {
		return DbEngDateTimeConvertSourceExpression.class;
	}
}
