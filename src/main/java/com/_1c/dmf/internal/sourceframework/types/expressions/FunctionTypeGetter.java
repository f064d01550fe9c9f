/*
 * Maps the Java type that a function expression declares as its result to a ResultClass.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.FunctionSourceExpression;

/**
 * A Java function has its declared result class.
 */
public final class FunctionTypeGetter implements IExpressionTypeGetter<FunctionSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, FunctionSourceExpression expression) {
		// Only the declared type counts: the arguments and the context are ignored, and the
		// mapping itself is left to ResultType.resultClassFromType.
		return ResultType.resultClassFromType(expression.getResultClass());
	}

	@Override
	public Class<FunctionSourceExpression> evaluableType() {
		return FunctionSourceExpression.class;
	}
}
