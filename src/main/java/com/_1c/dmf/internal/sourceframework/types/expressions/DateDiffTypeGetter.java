/*
 * Reports LONG as the result class of every date difference expression. Neither the context nor
 * the operands are read, and evaluableType ties the getter to DateDiffSourceExpression.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.DateDiffSourceExpression;

/**
 * A count of time units.
 */
public final class DateDiffTypeGetter implements IExpressionTypeGetter<DateDiffSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, DateDiffSourceExpression expression) {
		return ResultClass.LONG;
	}

	@Override
	public Class<DateDiffSourceExpression> evaluableType() {
		return DateDiffSourceExpression.class;
	}
}
