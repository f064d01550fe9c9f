/*
 * Reports no result class for a NULL literal, returning null whatever the context is.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.NullSourceExpression;

/**
 * NULL has no class.
 */
public final class NullTypeGetter implements IExpressionTypeGetter<NullSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, NullSourceExpression expression) {
		// Callers must accept null here; MinMaxTypeGetter, for instance, then takes the class of
		// the other operand.
		return null;
	}

	@Override
	public Class<NullSourceExpression> evaluableType() {
		return NullSourceExpression.class;
	}
}
