package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.internal.sourceframework.util.NumericFunctionUtil;
import com._1c.dmf.source.SourceException;
import com.e1c.g5rt.utils.common.BigDecimalUtil;

import java.math.BigDecimal;

/**
 * Unary source expression function over numeric fields.
 */
public abstract class NumericUnarySourceExpressionFunction extends UnarySourceExpressionFunction
{
	/**
	 * Round scale of the function result.
	 */
	protected static final int SCALE = 9;

	protected NumericUnarySourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		// A null operand gives null without calling the function.
		if (operandResult == null)
		{
			return null;
		}
		Double result = applyFunction(NumericFunctionUtil.getDoubleOperand(operandResult));
		// A negative operand of SQRT or LOG, or an overflow, has no number for a result.
		if (result.isNaN() || result.isInfinite())
		{
			throw new SourceException(String.format("%s has no numeric result for %s", getClass().getSimpleName(),
					operandResult));
		}
		// The result is rounded to SCALE = 9 decimal places; exp(1) = 2.718281828459045 gives
		// 2.718281828.
		return BigDecimalUtil.round(BigDecimal.valueOf(result), SCALE);
	}

	abstract Double applyFunction(Double value);

}
