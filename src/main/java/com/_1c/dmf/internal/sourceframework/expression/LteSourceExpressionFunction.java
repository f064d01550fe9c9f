/*
 * Compares the left and right operand values of a row with the injected CompareHelper and tells
 * whether left is less than or equal to right. Returns NULL when either operand is NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.internal.sourceframework.values.CompareHelper;
import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;

/**
 * Less than or equal. NULL when either value is NULL.
 */
public class LteSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final ISourceExpressionFunction leftFunction;
	private final ISourceExpressionFunction rightFunction;
	private final CompareHelper compareHelper;

	public LteSourceExpressionFunction(ISourceExpressionFunction leftFunction, ISourceExpressionFunction rightFunction,
			CompareHelper compareHelper)
	{
		this.leftFunction = leftFunction;
		this.rightFunction = rightFunction;
		this.compareHelper = compareHelper;
	}

	@Nullable
	@Override
	public Boolean apply(@Nullable IRow row)
	{
		Object left = leftFunction.apply(row);
		// The right operand is evaluated only after the left is known to be non-null.
		if (left == null)
		{
			return null;
		}
		Object right = rightFunction.apply(row);
		if (right == null)
		{
			return null;
		}
		// A comparison result of zero gives TRUE here, which is the only difference from the
		// strict less-than function.
		return compareHelper.compare(left, right) <= 0;
	}
}
