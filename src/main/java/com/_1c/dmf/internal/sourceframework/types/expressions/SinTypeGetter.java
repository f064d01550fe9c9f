/*
 * Gives a sine expression the result class its operand has, as resolved by the context.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.SinSourceExpression;

public final class SinTypeGetter implements IExpressionTypeGetter<SinSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, SinSourceExpression expression) {
		// The context's answer is returned unchanged, with no widening and no null check.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<SinSourceExpression> evaluableType() {
		return SinSourceExpression.class;
	}

}
