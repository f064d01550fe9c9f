/*
 * Types a constant by the runtime class of the value it holds.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.ConstSourceExpression;

/**
 * A constant has the class of its value.
 */
public final class ConstTypeGetter implements IExpressionTypeGetter<ConstSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, ConstSourceExpression expression) {
		// getClass is called on the held value, so the value must not be null here, and its
		// runtime class rather than any declared type decides the result.
		return ResultType.resultClassFromType(expression.getValue().getClass());
	}

	@Override
	public Class<ConstSourceExpression> evaluableType() {
		return ConstSourceExpression.class;
	}
}
