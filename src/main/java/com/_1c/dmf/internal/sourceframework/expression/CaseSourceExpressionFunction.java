/*
 * Evaluates a CASE: branches are tried in list order, and only the first branch whose condition
 * test passes has its result evaluated. If no branch is taken, the else expression gives the
 * value.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The result of the first branch whose condition is TRUE, else the else result.
 */
public class CaseSourceExpressionFunction implements ISourceExpressionFunction
{
	private final ImmutableList<When> whens;
	private final ISourceExpressionFunction elseFunction;

	public CaseSourceExpressionFunction(List<When> whens, ISourceExpressionFunction elseFunction)
	{
		// The branches are copied into an immutable list, so later changes to the caller's list do
		// not affect this expression.
		this.whens = ImmutableList.copyOf(whens);
		this.elseFunction = elseFunction;
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		for (When when : whens)
		{
			// Once a branch is taken, the conditions of later branches are not evaluated.
			if (when.condition.test(row))
			{
				return when.result.apply(row);
			}
		}
		return elseFunction.apply(row);
	}

	public static final class When
	{
		private final BooleanSourceExpressionFunction condition;
		private final ISourceExpressionFunction result;

		public When(BooleanSourceExpressionFunction condition, ISourceExpressionFunction result)
		{
			this.condition = condition;
			this.result = result;
		}
	}
}
