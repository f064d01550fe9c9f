/*
 * Gives a truncation expression the result class of its operand through the context, so truncating
 * never changes the class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.TruncateSourceExpression;

/**
 * Truncation keeps the class of the number.
 */
public final class TruncateTypeGetter implements IExpressionTypeGetter<TruncateSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, TruncateSourceExpression expression) {
		// A null class for the operand, as for a NULL literal, comes back as null.
		return context.getType(expression.getOperand());
	}

	@Override
	public Class<TruncateSourceExpression> evaluableType() {
		return TruncateSourceExpression.class;
	}
}
