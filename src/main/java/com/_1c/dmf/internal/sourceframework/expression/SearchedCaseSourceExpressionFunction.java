package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The result of the first branch whose value equals the operand, else the else result; a NULL operand matches
 * no branch.
 */
public class SearchedCaseSourceExpressionFunction implements ISourceExpressionFunction
{
	private final ISourceExpressionFunction operandFunction;
	private final ImmutableList<SearchWhen> whens;
	private final ISourceExpressionFunction elseFunction;

	public SearchedCaseSourceExpressionFunction(ISourceExpressionFunction operandFunction, List<SearchWhen> whens,
			ISourceExpressionFunction elseFunction)
	{
		this.operandFunction = operandFunction;
		this.whens = ImmutableList.copyOf(whens);
		this.elseFunction = elseFunction;
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		Object operand = operandFunction.apply(row);
		if (operand != null)
		{
			for (SearchWhen when : whens)
			{
				if (operand.equals(when.value.apply(row)))
				{
					return when.result.apply(row);
				}
			}
		}
		return elseFunction.apply(row);
	}

	public static final class SearchWhen
	{
		private final ISourceExpressionFunction value;
		private final ISourceExpressionFunction result;

		public SearchWhen(ISourceExpressionFunction value, ISourceExpressionFunction result)
		{
			this.value = value;
			this.result = result;
		}
	}
}
