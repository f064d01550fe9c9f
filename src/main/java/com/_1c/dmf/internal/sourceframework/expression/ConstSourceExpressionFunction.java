/*
 * Returns the value fixed at construction, possibly null, for every row, so it can be evaluated
 * without any row.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;

/**
 * A constant; it does not depend on the row.
 */
public class ConstSourceExpressionFunction implements ISourceExpressionFunction
{
	private final Object value;

	public ConstSourceExpressionFunction(@Nullable Object value)
	{
		this.value = value;
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		return value;
	}
}
