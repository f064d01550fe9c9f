/*
 * Types a base-10 logarithm expression as carrying its operand's result class, which the context
 * resolves.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.Log10SourceExpression;

public final class Log10TypeGetter implements IExpressionTypeGetter<Log10SourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, Log10SourceExpression expression) {
		// Returned as is; no numeric cast rule is applied, unlike the two-operand power getter.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<Log10SourceExpression> evaluableType() {
		return Log10SourceExpression.class;
	}

}
