/*
 * Returns the lesser of two operand values. A NULL on one side yields the other value, and two
 * NULLs yield NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import java.math.BigDecimal;

/**
 * The lesser of two values. NULL values are skipped.
 */
public class MinSourceExpressionFunction extends BinarySourceExpressionFunction
{
	public MinSourceExpressionFunction(ISourceExpressionFunction leftFunction, ISourceExpressionFunction rightFunction)
	{
		super(leftFunction, rightFunction);
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected Object apply(Object leftResult, Object rightResult)
	{
		if (leftResult == null || rightResult == null)
		{
			// When both sides are null, this returns null.
			return leftResult == null ? rightResult : leftResult;
		}
		// Two Numbers are compared through BigDecimal parsed from toString, so Long 3 against
		// Double 2.5 compares 3 with 2.5. All other values use their own compareTo.
		int compare = leftResult instanceof Number && rightResult instanceof Number
			? new BigDecimal(leftResult.toString()).compareTo(new BigDecimal(rightResult.toString()))
			: ((Comparable) leftResult).compareTo(rightResult);
		// On a tie the left value is returned, keeping its class.
		return compare <= 0 ? leftResult : rightResult;
	}
}
