/*
 * Gives an arc cosine expression the same result class as its operand, asking the context for the
 * operand's class and returning it unchanged.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.AcosSourceExpression;

public final class AcosTypeGetter implements IExpressionTypeGetter<AcosSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, AcosSourceExpression expression) {
		// No conversion or widening is applied, so whatever the context reports, null included, is
		// returned as is.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<AcosSourceExpression> evaluableType() {
		return AcosSourceExpression.class;
	}

}
