/*
 * Types concatenation by the class of its operands, taking the left one when it is known.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.ConcatSourceExpression;

/**
 * Concatenation of strings is a string, of binary data binary data.
 */
public final class ConcatTypeGetter implements IExpressionTypeGetter<ConcatSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, ConcatSourceExpression expression) {
		ResultClass left = context.getType(expression.getLeftExpression());
		// A NULL of unknown type on the left defers to the right, so NULL joined to a string gives
		// the string's class; two unknown operands give null.
		return left != null ? left : context.getType(expression.getRightExpression());
	}

	@Override
	public Class<ConcatSourceExpression> evaluableType() {
		return ConcatSourceExpression.class;
	}
}
