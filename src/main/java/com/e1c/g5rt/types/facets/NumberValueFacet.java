/*
 * Checks a BigDecimal in three steps that always run in this order. First the fraction digits are
 * rounded HALF_UP or rejected, under precisionControl. Next the min and max bounds clamp or reject
 * the number, under limitValuesControl. Last, the count of integer digits is checked, and a number
 * with too many digits is always rejected. Each step sees the previous step's result, and every
 * rejection throws FacetViolationsException with one message. Values that are not BigDecimal pass
 * through unchanged.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.g5rt.types.utils.IMessageList;

import com.e1c.annotations.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The digits and the range of a number. Lengths of 0 and absent bounds are no limit. A number
 * with more fraction digits is rounded, or rejected; one out of the range is brought to the
 * nearest bound, or rejected; one with more integer digits is rejected.
 */
public final class NumberValueFacet implements IValueFacet<BigDecimal> {
	private final int integerPartLength;
	private final int fractionalPartLength;
	private final @Nullable BigDecimal maxValue;
	private final @Nullable BigDecimal minValue;
	private final LimitsControl limitValuesControl;
	private final LimitsControl precisionControl;

	public NumberValueFacet(int integerPartLength, int fractionalPartLength, @Nullable BigDecimal maxValue,
			@Nullable BigDecimal minValue, LimitsControl limitValuesControl, LimitsControl precisionControl) {
		this.integerPartLength = integerPartLength;
		this.fractionalPartLength = fractionalPartLength;
		this.maxValue = maxValue;
		this.minValue = minValue;
		this.limitValuesControl = limitValuesControl;
		this.precisionControl = precisionControl;
	}

	/**
	 * The greatest number with the given digits, such as 999.99 for 3 integer and 2 fraction
	 * digits.
	 */
	public static BigDecimal getMaxValueForPrecision(int integerPartLength, int fractionalPartLength) {
		// Computes 10^integer − 10^−fraction at scale fraction. For 3 and 2 this is 1000 − 0.01 =
		// 999.99, and for 2 and 0 it is 100 − 1 = 99.
		return BigDecimal.ONE.scaleByPowerOfTen(integerPartLength)
				.subtract(BigDecimal.ONE.scaleByPowerOfTen(-fractionalPartLength)).setScale(fractionalPartLength);
	}

	public int integerPartLength() {
		return integerPartLength;
	}

	public int fractionalPartLength() {
		return fractionalPartLength;
	}

	public @Nullable BigDecimal maxValue() {
		return maxValue;
	}

	public @Nullable BigDecimal minValue() {
		return minValue;
	}

	public LimitsControl limitValuesControl() {
		return limitValuesControl;
	}

	public LimitsControl precisionControl() {
		return precisionControl;
	}

	/**
	 * The value, corrected to meet the facet where it corrects.
	 *
	 * @throws FacetViolationsException if the value breaks the facet and is not corrected
	 */
	public BigDecimal apply(BigDecimal value) {
		// Casts the Object overload's result, so a BigDecimal comes back and null stays null.
		return (BigDecimal) apply((Object) value);
	}

	@Override
	public Object apply(Object value) {
		if (!(value instanceof BigDecimal))
			return value;
		BigDecimal number = (BigDecimal) value;
		// Counts only significant fraction digits, so 1.50 has scale 1 after stripping zeros. A
		// negative scale, as in 1E+3, counts as 0. The check is skipped when both lengths are 0,
		// which is the case of no limit.
		if (fractionalPartLength >= 0 && Math.max(number.stripTrailingZeros().scale(), 0) > fractionalPartLength
				&& (integerPartLength > 0 || fractionalPartLength > 0)) {
			if (precisionControl != LimitsControl.CORRECT)
				throw new FacetViolationsException(
						IMessageList.Messages.too_big_number_precision_facet_violation(Integer.toString(fractionalPartLength)));
			// HALF_UP rounds ties away from zero. With 2 fraction digits, 1.005 becomes 1.01 and
			// −1.005 becomes −1.01. Rounding runs before the bounds, so the rounded number is what
			// gets compared.
			number = number.setScale(fractionalPartLength, RoundingMode.HALF_UP);
		}
		// compareTo ignores scale, so 5.0 equals a bound of 5. Under CORRECT the number becomes
		// the bound itself, with the bound's own scale.
		if (minValue != null && number.compareTo(minValue) < 0) {
			if (limitValuesControl != LimitsControl.CORRECT)
				throw new FacetViolationsException(IMessageList.Messages.too_small_number_facet_violation(minValue.toPlainString()));
			number = minValue;
		}
		// Checked after the minimum, so the maximum sees a number that may already have been
		// raised to minValue.
		if (maxValue != null && number.compareTo(maxValue) > 0) {
			if (limitValuesControl != LimitsControl.CORRECT)
				throw new FacetViolationsException(IMessageList.Messages.too_big_number_facet_violation(maxValue.toPlainString()));
			number = maxValue;
		}
		// Counts the digits of the absolute value's integer part. For example, 12345.6 with
		// integerPartLength 4 gives "12345", which has length 5, so it is rejected. This runs
		// after every correction, so it applies to clamped values too, and CORRECT cannot repair
		// it.
		if (integerPartLength > 0 && number.abs().setScale(0, RoundingMode.DOWN).toPlainString().length() > integerPartLength)
			throw new FacetViolationsException(
					IMessageList.Messages.too_big_number_facet_violation(number.toPlainString()));
		return number;
	}
}
