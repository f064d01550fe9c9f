/*
 * Gives an exponent expression the result class of its operand by asking the context to type the
 * operand.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.ExpSourceExpression;

public final class ExpTypeGetter implements IExpressionTypeGetter<ExpSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, ExpSourceExpression expression) {
		// The operand's class, null or not, is returned without any conversion.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<ExpSourceExpression> evaluableType() {
		return ExpSourceExpression.class;
	}

}
