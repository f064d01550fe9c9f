/*
 * Gives a floor expression the result class of its operand, as the context reports it, so rounding
 * down never changes the class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.FloorSourceExpression;

/**
 * Rounding down keeps the class of the number.
 */
public final class FloorTypeGetter implements IExpressionTypeGetter<FloorSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, FloorSourceExpression expression) {
		// Whatever the context returns for the operand, null included, is passed back unchanged;
		// for example, an INTEGER operand gives INTEGER.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<FloorSourceExpression> evaluableType() {
		return FloorSourceExpression.class;
	}
}
