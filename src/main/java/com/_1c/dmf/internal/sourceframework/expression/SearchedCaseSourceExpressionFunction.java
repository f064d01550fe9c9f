/*
 * Evaluates a CASE expression with an operand. The operand is compared with each branch value in
 * order, and the result of the first match is returned. If nothing matches, the else result is
 * returned. Branch values and results are evaluated lazily, only up to the first match. Integral
 * numbers and BigDecimal are compared numerically, and all other values by equals.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import java.math.BigDecimal;
import java.math.BigInteger;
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
		// A NULL operand skips every branch, so no branch value is evaluated and the else result
		// is returned.
		if (operand != null)
		{
			for (SearchWhen when : whens)
			{
				// Branch values are evaluated for each row, so they may depend on the row.
				if (valueEquals(operand, when.value.apply(row)))
				{
					return when.result.apply(row);
				}
			}
		}
		return elseFunction.apply(row);
	}

	private static boolean valueEquals(Object operand, @Nullable Object value)
	{
		// toBigDecimal returns null for Double, Float and other Number classes. In those cases the
		// comparison falls back to equals, so Double 1.0 does not match Integer 1.
		if (operand instanceof Number && value instanceof Number)
		{
			BigDecimal left = toBigDecimal((Number)operand);
			BigDecimal right = toBigDecimal((Number)value);
			if (left != null && right != null)
			{
				// compareTo ignores scale and class, so Integer 1 matches BigDecimal 1.00.
				return left.compareTo(right) == 0;
			}
		}
		// The operand is never null here because apply checks it first. A null branch value
		// compares unequal under equals.
		return operand.equals(value);
	}

	@Nullable
	private static BigDecimal toBigDecimal(Number number)
	{
		if (number instanceof BigDecimal)
		{
			return (BigDecimal)number;
		}
		if (number instanceof BigInteger)
		{
			return new BigDecimal((BigInteger)number);
		}
		if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte)
		{
			return BigDecimal.valueOf(number.longValue());
		}
		return null;
	}

	/**
	 * Pairs a branch value with its result. Its fields are read directly by the enclosing class.
	 */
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
