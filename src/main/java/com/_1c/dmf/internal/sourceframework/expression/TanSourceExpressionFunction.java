/*
 * Computes the tangent of the operand's numeric value with Math.tan, so the argument is taken in
 * radians.
 */
package com._1c.dmf.internal.sourceframework.expression;

/**
 * Функция для tan([column])
 */
public class TanSourceExpressionFunction extends NumericUnarySourceExpressionFunction {
	public TanSourceExpressionFunction(ISourceExpressionFunction operandFunction) {
		super(operandFunction);
	}

	@Override
	Double applyFunction(Double value) {
		return Math.tan(value);
	}
}
