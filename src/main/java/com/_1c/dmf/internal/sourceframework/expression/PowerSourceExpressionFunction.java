package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.internal.sourceframework.util.NumericFunctionUtil;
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
		// Both operands are converted to double, so the power is computed in double precision; 2
		// and 0.5 give 1.414213562.
		Double base = NumericFunctionUtil.getDoubleOperand(leftResult);
		Double exponent = NumericFunctionUtil.getDoubleOperand(rightResult);
		BigDecimal result = BigDecimal.valueOf(Math.pow(base, exponent));
		return BigDecimalUtil.round(result, NumericUnarySourceExpressionFunction.SCALE);
	}

}
