/*
 * Always returns its fixed flag and ignores the row, so it never yields NULL and can be evaluated
 * without a row.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;

/**
 * TRUE or FALSE.
 */
public class BooleanConstSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final boolean value;

	public BooleanConstSourceExpressionFunction(boolean value)
	{
		this.value = value;
	}

	@Override
	public Boolean apply(@Nullable IRow row)
	{
		return value;
	}
}
