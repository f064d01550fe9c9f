/*
 * Fixes the result class of a string-to-bytes expression at BYTES, whatever its operand resolves
 * to.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.StringToBytesSourceExpression;

public final class StringToBytesTypeGetter implements IExpressionTypeGetter<StringToBytesSourceExpression> {

	@Override
	public Class<StringToBytesSourceExpression> evaluableType() {
		return StringToBytesSourceExpression.class;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, StringToBytesSourceExpression expression) {
		// The context is never consulted, so the operand's own class cannot change this answer.
		return ResultClass.BYTES;
	}

}
