/*
 * Types a coalesce of a value and a fallback by whichever of the two has a known class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CoalesceSourceExpression;

/**
 * The first non-NULL value has the class of its operands.
 */
public final class CoalesceTypeGetter implements IExpressionTypeGetter<CoalesceSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CoalesceSourceExpression expression) {
		ResultClass type = context.getType(expression.getExpression());
		// The first operand wins when its class is known; if it is a NULL of unknown type the
		// fallback decides, and if both are unknown the result is null.
		return type != null ? type : context.getType(expression.getIfNullExpression());
	}

	@Override
	public Class<CoalesceSourceExpression> evaluableType() {
		return CoalesceSourceExpression.class;
	}
}
