/*
 * Gives a guarded value expression the result class of the value it wraps, computed through the
 * context; the guard plays no part.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.GuardedValueSourceExpression;

/**
 * A guarded value keeps the class of the value.
 */
public final class GuardedValueTypeGetter implements IExpressionTypeGetter<GuardedValueSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, GuardedValueSourceExpression expression) {
		// A null class from the context, as for a NULL value, is returned as it is.
		return context.getType(expression.getValue());
	}

	@Override
	public Class<GuardedValueSourceExpression> evaluableType() {
		return GuardedValueSourceExpression.class;
	}
}
