/*
 * Types a conversion to a time as LOCAL_TIME.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CastToTimeSourceExpression;

/**
 * A value converted to a time.
 */
public final class CastToTimeTypeGetter implements IExpressionTypeGetter<CastToTimeSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CastToTimeSourceExpression expression) {
		// The result is fixed and the operand is never resolved through the context, so even a
		// NULL of unknown type gives LOCAL_TIME.
		return ResultClass.LOCAL_TIME;
	}

	@Override
	public Class<CastToTimeSourceExpression> evaluableType() {
		return CastToTimeSourceExpression.class;
	}
}
