/*
 * Types an arc tangent expression by delegating to the context for its single operand and
 * returning that class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.AtanSourceExpression;

public final class AtanTypeGetter implements IExpressionTypeGetter<AtanSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, AtanSourceExpression expression) {
		// The result mirrors the operand, so callers see whatever class the operand resolves to.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<AtanSourceExpression> evaluableType() {
		return AtanSourceExpression.class;
	}

}
