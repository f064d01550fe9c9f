/*
 * Fixes the result class of a cast-to-bytes expression as BYTES, without looking at the context or
 * at the expression's operand.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.CastToBytesSourceExpression;

public final class CastToBytesTypeGetter implements IExpressionTypeGetter<CastToBytesSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, CastToBytesSourceExpression expression) {
		// The answer is constant, so no operand type is resolved here.
		return ResultClass.BYTES;
	}

	@Override
	public Class<CastToBytesSourceExpression> evaluableType() {
		return CastToBytesSourceExpression.class;
	}

}
