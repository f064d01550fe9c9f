package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;

import java.math.BigDecimal;
import java.util.List;

/**
 * IN source expression function
 */
public class InSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final ISourceExpressionFunction operandFunction;
	private final List<ISourceExpressionFunction> expressionFunctions;

	public InSourceExpressionFunction(ISourceExpressionFunction operandFunction,
			List<ISourceExpressionFunction> expressionFunctions)
	{
		this.operandFunction = operandFunction;
		this.expressionFunctions = expressionFunctions;
	}

	@Nullable
	@Override
	public Boolean apply(IRow row)
	{
		Object operandResult = operandFunction.apply(row);

		if (operandResult == null)
			return null;

		// Three-valued result: true on a match. Otherwise null if any candidate was null, else
		// false.
		Boolean result = false;
		for (ISourceExpressionFunction function : expressionFunctions)
		{
			Object functionResult = function.apply(row);
			if (functionResult == null)
			{
				result = null;
				continue;
			}
			
			// Uses equals, so values must share a type; Integer 1 does not equal Long 1. Decimals
			// of another scale are compared by value, as in InConstantsSourceExpressionFunction.
			if (operandResult.equals(functionResult) || operandResult instanceof BigDecimal
					&& functionResult instanceof BigDecimal
					&& ((BigDecimal)operandResult).compareTo((BigDecimal)functionResult) == 0)
				return true;
		}

		return result;
	}
}
