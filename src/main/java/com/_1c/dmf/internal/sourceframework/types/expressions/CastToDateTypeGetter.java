/*
 * Types a conversion to a date as LOCAL_DATE.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CastToDateSourceExpression;

/**
 * A value converted to a date.
 */
public final class CastToDateTypeGetter implements IExpressionTypeGetter<CastToDateSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CastToDateSourceExpression expression) {
		// The result is fixed and the operand is never resolved through the context, so even a
		// NULL of unknown type gives LOCAL_DATE.
		return ResultClass.LOCAL_DATE;
	}

	@Override
	public Class<CastToDateSourceExpression> evaluableType() {
		return CastToDateSourceExpression.class;
	}
}
