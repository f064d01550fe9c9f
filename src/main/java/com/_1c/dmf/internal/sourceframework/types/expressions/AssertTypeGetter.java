/*
 * Types an assertion expression as BOOLEAN, whatever it asserts.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.AssertSourceExpression;

/**
 * An assertion is a condition.
 */
public final class AssertTypeGetter implements IExpressionTypeGetter<AssertSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, AssertSourceExpression expression) {
		// The operand is never inspected, so no context lookup happens and the result does not
		// depend on it.
		return ResultClass.BOOLEAN;
	}

	@Override
	public Class<AssertSourceExpression> evaluableType() {
		return AssertSourceExpression.class;
	}
}
