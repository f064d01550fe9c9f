/*
 * Types a general cast by mapping the Java class it targets to a result class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CastSourceExpression;

/**
 * A cast has the class it casts to.
 */
public final class CastTypeGetter implements IExpressionTypeGetter<CastSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CastSourceExpression expression) {
		// Uses the target class held by the expression, never the operand's class, and leaves the
		// mapping to ResultType.resultClassFromType.
		return ResultType.resultClassFromType(expression.getClassToCast());
	}

	@Override
	public Class<CastSourceExpression> evaluableType() {
		return CastSourceExpression.class;
	}
}
