/*
 * Types moving a value to a time zone as LOCAL_DATE_TIME.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.AtTimeZoneSourceExpression;

/**
 * A date and time moved to a time zone.
 */
public final class AtTimeZoneTypeGetter implements IExpressionTypeGetter<AtTimeZoneSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, AtTimeZoneSourceExpression expression) {
		// The result is fixed and the operand's class is never looked up, so any operand still
		// gives LOCAL_DATE_TIME.
		return ResultClass.LOCAL_DATE_TIME;
	}

	@Override
	public Class<AtTimeZoneSourceExpression> evaluableType() {
		return AtTimeZoneSourceExpression.class;
	}
}
