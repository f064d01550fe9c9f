/*
 * Gives a logarithm expression the result class of its single operand, resolved through the
 * context.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.LogSourceExpression;

public final class LogTypeGetter implements IExpressionTypeGetter<LogSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, LogSourceExpression expression) {
		// The operand's class passes straight through without widening or checks.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<LogSourceExpression> evaluableType() {
		// Names the expression class this getter handles.
		return LogSourceExpression.class;
	}

}
