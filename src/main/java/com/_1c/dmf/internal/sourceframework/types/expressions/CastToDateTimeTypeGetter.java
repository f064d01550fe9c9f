/*
 * Types a conversion to a date and time as LOCAL_DATE_TIME.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CastToDateTimeSourceExpression;

/**
 * A value converted to a date and time.
 */
public final class CastToDateTimeTypeGetter implements IExpressionTypeGetter<CastToDateTimeSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CastToDateTimeSourceExpression expression) {
		// The operand's class is not consulted, so whatever is converted, even a NULL of unknown
		// type, gives LOCAL_DATE_TIME.
		return ResultClass.LOCAL_DATE_TIME;
	}

	@Override
	public Class<CastToDateTimeSourceExpression> evaluableType() {
		return CastToDateTimeSourceExpression.class;
	}
}
