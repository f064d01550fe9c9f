/*
 * Types applying a Java function to an operand by the result class that the expression declares.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.ComposeSourceExpression;

/**
 * A Java function over the operand has its declared result class.
 */
public final class ComposeTypeGetter implements IExpressionTypeGetter<ComposeSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, ComposeSourceExpression expression) {
		// The operand's class is ignored; only the declared result class, mapped through
		// ResultType.resultClassFromType, decides the result.
		return ResultType.resultClassFromType(expression.getResultClass());
	}

	@Override
	public Class<ComposeSourceExpression> evaluableType() {
		return ComposeSourceExpression.class;
	}
}
