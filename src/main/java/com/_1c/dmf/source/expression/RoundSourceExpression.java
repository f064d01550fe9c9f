package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Source expression that implements ROUND function.
 * <p/>
 * {@code operand} should be of one of decimal types while other types are not supported.
 * <p/>
 * Result type is the same as of the operand.
 * <p/>
 * {@code precision} value may be negative and thus all digits before point should be replaced with zeros.
 */
public final class RoundSourceExpression extends SourceExpression {
	private final SourceExpression operand;
	/**
	 * Kept exactly as given. Negative values are allowed, per the class comment.
	 */
	private final int precision;

	/**
	 * Constructs the expression
	 *
	 * @param operand   the operand
	 * @param precision round accuracy
	 */
	RoundSourceExpression(SourceExpression operand, int precision) {
		Preconditions.checkNotNull(operand, "operand must not be null");
		this.operand = operand;
		// precision is not range checked, so any int, including a negative one, is stored.
		this.precision = precision;
	}

	/**
	 * Returns the operand
	 *
	 * @return the operand
	 */
	public SourceExpression getOperand() {
		return this.operand;
	}

	/**
	 * Returns the round precision
	 *
	 * @return the round precision
	 */
	public int getPrecision() {
		return this.precision;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;

		if (o == null || getClass() != o.getClass())
			return false;

		RoundSourceExpression that = (RoundSourceExpression) o;

		// Differing precisions make the expressions unequal. round(x, 2) does not equal round(x,
		// -2).
		return this.precision == that.precision && this.operand.equals(that.operand);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.operand, this.precision);
	}

	@Override
	public String toString() {
		// A negative precision prints with its sign, for example round(x, -2).
		return "round(" + this.operand + ", " + this.precision + ")";
	}
}
