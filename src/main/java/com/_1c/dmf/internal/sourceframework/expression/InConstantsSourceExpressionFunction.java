/*
 * Tests whether a row's operand value belongs to a fixed set of constants, with SQL-style NULL
 * propagation. The set is copied once at construction. Each lookup first uses the set's
 * equals-based contains. Only for BigDecimal values does it then scan for a numerically equal
 * constant.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableSet;
import java.math.BigDecimal;
import java.util.Set;

/**
 * TRUE when the value is one of the constants; NULL when the value is NULL.
 */
public class InConstantsSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final ISourceExpressionFunction operandFunction;
	private final ImmutableSet<Object> values;

	public InConstantsSourceExpressionFunction(ISourceExpressionFunction operandFunction, Set<Object> values)
	{
		this.operandFunction = operandFunction;
		// ImmutableSet.copyOf takes a snapshot, so later changes to the caller's set are not seen.
		this.values = ImmutableSet.copyOf(values);
	}

	@Nullable
	@Override
	public Boolean apply(@Nullable IRow row)
	{
		Object value = operandFunction.apply(row);
		// contains short-circuits the scan in containsDecimal when an equal constant is found.
		return value == null ? null : (values.contains(value) || containsDecimal(value));
	}

	/**
	 * BigDecimal.equals respects scale, so 1.0 and 1.00 differ under contains. compareTo treats
	 * them as equal, which is why this linear scan exists. Values that are not BigDecimal return
	 * false here, so Integer 1 never matches a BigDecimal constant 1.
	 */
	private boolean containsDecimal(Object value)
	{
		if (!(value instanceof BigDecimal))
		{
			return false;
		}
		for (Object candidate : values)
		{
			if (candidate instanceof BigDecimal && ((BigDecimal)candidate).compareTo((BigDecimal)value) == 0)
			{
				return true;
			}
		}
		return false;
	}
}
