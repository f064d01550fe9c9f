/*
 * Gives a scalar subquery expression the class of the first column of its source, as the context
 * types that source.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.ScalarSourceExpression;

/**
 * The value of a one-column source has the class of its column.
 */
public final class ScalarTypeGetter implements IExpressionTypeGetter<ScalarSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, ScalarSourceExpression expression) {
		// Only element 0 is used, so the source is expected to have at least one column; any
		// further columns are ignored.
		return context.getTypes(expression.getSource()).get(0).getType();
	}

	@Override
	public Class<ScalarSourceExpression> evaluableType() {
		return ScalarSourceExpression.class;
	}
}
