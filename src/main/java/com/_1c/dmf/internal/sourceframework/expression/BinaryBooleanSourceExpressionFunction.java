/*
 * Three-valued AND or OR, chosen by the and flag, that evaluates the right condition only when the
 * left one does not already decide the result.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;

/**
 * Logical AND and OR of two conditions, with NULL as unknown; the right condition is evaluated only when the
 * left one does not decide.
 */
public final class BinaryBooleanSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final BooleanSourceExpressionFunction left;
	private final BooleanSourceExpressionFunction right;
	private final boolean and;

	private BinaryBooleanSourceExpressionFunction(BooleanSourceExpressionFunction left,
			BooleanSourceExpressionFunction right, boolean and)
	{
		this.left = left;
		this.right = right;
		this.and = and;
	}

	public static BinaryBooleanSourceExpressionFunction andFunction(BooleanSourceExpressionFunction left,
			BooleanSourceExpressionFunction right)
	{
		return new BinaryBooleanSourceExpressionFunction(left, right, true);
	}

	public static BinaryBooleanSourceExpressionFunction orFunction(BooleanSourceExpressionFunction left,
			BooleanSourceExpressionFunction right)
	{
		return new BinaryBooleanSourceExpressionFunction(left, right, false);
	}

	@Nullable
	@Override
	public Boolean apply(@Nullable IRow row)
	{
		Boolean leftResult = left.apply(row);
		// A left result that differs from the flag decides the outcome: FALSE for AND, TRUE for
		// OR.
		if (leftResult != null && leftResult != and)
		{
			return leftResult;
		}
		Boolean rightResult = right.apply(row);
		// Reached when the left side is NULL or equal to the flag; a deciding right side wins even
		// over a NULL left, so NULL AND FALSE gives FALSE.
		if (rightResult != null && rightResult != and)
		{
			return rightResult;
		}
		// Neither side decided: if both equal the flag the result is the flag, so TRUE AND TRUE
		// gives TRUE, while any NULL gives NULL, e.g. NULL OR FALSE gives NULL.
		return leftResult == null || rightResult == null ? null : and;
	}
}
