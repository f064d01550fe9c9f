/*
 * Treats a cosine expression as having its operand's result class, looked up through the type
 * getter context.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CosSourceExpression;

public final class CosTypeGetter implements IExpressionTypeGetter<CosSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CosSourceExpression expression) {
		// Nothing widens the operand's class here; the returned value is the context's answer
		// unchanged.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<CosSourceExpression> evaluableType() {
		return CosSourceExpression.class;
	}

}
