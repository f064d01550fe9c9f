/*
 * Types cutting a string or binary value to a length by the class of the value being cut.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CastArraySourceExpression;

/**
 * A string or binary value cut to a length keeps its class.
 */
public final class CastArrayTypeGetter implements IExpressionTypeGetter<CastArraySourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CastArraySourceExpression expression) {
		// The length plays no part in the result, and an operand of unknown type gives null.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<CastArraySourceExpression> evaluableType() {
		return CastArraySourceExpression.class;
	}
}
