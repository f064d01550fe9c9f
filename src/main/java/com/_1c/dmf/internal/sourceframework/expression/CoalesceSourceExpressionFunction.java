/*
 * Returns the first expression's value unless it is NULL; in that case the fallback expression is
 * evaluated and its value is returned.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;

/**
 * The value of the expression, or of the second expression when it is NULL.
 */
public class CoalesceSourceExpressionFunction implements ISourceExpressionFunction
{
	private final ISourceExpressionFunction expression;
	private final ISourceExpressionFunction ifNull;

	public CoalesceSourceExpressionFunction(ISourceExpressionFunction expression, ISourceExpressionFunction ifNull)
	{
		this.expression = expression;
		this.ifNull = ifNull;
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		Object value = expression.apply(row);
		// The fallback is evaluated only when it is needed, so it costs nothing for rows whose
		// value is not NULL.
		return value != null ? value : ifNull.apply(row);
	}
}
