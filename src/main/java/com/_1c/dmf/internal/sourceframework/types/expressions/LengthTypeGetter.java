/*
 * Reports INTEGER for every length expression; neither the string operand nor the context is
 * consulted.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.LengthSourceExpression;

/**
 * The length of a string is a number.
 */
public final class LengthTypeGetter implements IExpressionTypeGetter<LengthSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, LengthSourceExpression expression) {
		// The class is fixed, so a length is INTEGER even when the class of the operand is unknown
		// or null.
		return ResultClass.INTEGER;
	}

	@Override
	public Class<LengthSourceExpression> evaluableType() {
		return LengthSourceExpression.class;
	}
}
