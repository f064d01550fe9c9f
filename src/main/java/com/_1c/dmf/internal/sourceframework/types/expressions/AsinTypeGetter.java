/*
 * Resolves an arc sine expression's result class as exactly the class the context reports for its
 * operand.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.AsinSourceExpression;

public final class AsinTypeGetter implements IExpressionTypeGetter<AsinSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, AsinSourceExpression expression) {
		// No conversion is applied, so a null from the context passes through as well.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<AsinSourceExpression> evaluableType() {
		return AsinSourceExpression.class;
	}
}
