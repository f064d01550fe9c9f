package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.internal.sourceframework.util.NumericFunctionUtil;
import com._1c.dmf.source.SourceException;
import com.e1c.g5rt.utils.common.BigDecimalUtil;

import java.math.BigDecimal;

/**
 * POWER source expression function.
 */
public class PowerSourceExpressionFunction extends BinarySourceExpressionFunction
{
	public PowerSourceExpressionFunction(ISourceExpressionFunction leftFunction,
			ISourceExpressionFunction rightFunction)
	{
		super(leftFunction, rightFunction);
	}

	@Override
	protected Object apply(Object leftResult, Object rightResult)
	{
		// A null operand gives null, as for the other arithmetic functions.
		if (leftResult == null || rightResult == null)
		{
			return null;
		}
		// Both operands are converted to double, so the power is computed in double precision; 2
		// and 0.5 give 1.414213562.
		Double base = NumericFunctionUtil.getDoubleOperand(leftResult);
		Double exponent = NumericFunctionUtil.getDoubleOperand(rightResult);
		double power = Math.pow(base, exponent);
		// A negative base with a fractional exponent, zero with a negative exponent or an overflow
		// has no number for a result.
		if (Double.isNaN(power) || Double.isInfinite(power))
		{
			throw new SourceException(String.format("POWER(%s, %s) has no numeric result", base, exponent));
		}
		BigDecimal result = BigDecimal.valueOf(power);
		return BigDecimalUtil.round(result, NumericUnarySourceExpressionFunction.SCALE);
	}

}
