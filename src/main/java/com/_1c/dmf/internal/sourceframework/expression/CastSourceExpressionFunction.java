/*
 * Converts a value to the target class. NULL and values already of the class pass through, any
 * value can become a string, numbers can become other number classes, and anything else is an
 * error.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import java.math.BigDecimal;

/**
 * A value converted to another class: numbers to other number classes, anything to a string; a value of the
 * class stays as it is.
 */
public class CastSourceExpressionFunction extends UnarySourceExpressionFunction
{
	private final Class<?> classToCast;

	public CastSourceExpressionFunction(ISourceExpressionFunction operandFunction, Class<?> classToCast)
	{
		super(operandFunction);
		this.classToCast = classToCast;
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		if (operandResult == null || classToCast.isInstance(operandResult))
		{
			return operandResult;
		}
		if (classToCast == String.class)
		{
			// toPlainString keeps a BigDecimal out of exponent form; e.g. a value of 1E+3 becomes
			// "1000".
			return operandResult instanceof BigDecimal ? ((BigDecimal) operandResult).toPlainString()
				: operandResult.toString();
		}
		if (operandResult instanceof Number && Number.class.isAssignableFrom(classToCast))
		{
			// The conversion is chosen by both the target class and the operand's own class.
			return ImplicitNumericCastHelper.getCastFunction(classToCast, operandResult.getClass()).apply(operandResult);
		}
		throw new SourceException(String.format("Cannot cast %s to %s", operandResult, classToCast));
	}
}
