/*
 * Types every SHA-256 expression as BYTES, a fixed answer that ignores both the context and the
 * expression.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.Sha256SourceExpression;

public final class Sha256TypeGetter implements IExpressionTypeGetter<Sha256SourceExpression> {

	@Override
	public Class<Sha256SourceExpression> evaluableType() {
		// Reports the expression class this getter handles.
		return Sha256SourceExpression.class;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, Sha256SourceExpression expression) {
		// No operand is typed, so nothing is resolved through the context.
		return ResultClass.BYTES;
	}

}
