/*
 * Rejects numbers that are zero, negative or have a fractional part; values of any other type pass
 * unchecked.
 */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

import java.math.BigDecimal;

/**
 * Валидатор, допускающий положительные целые исключая 0 числовые значения.
 */
public final class NaturalNoZeroValuesValidator implements IBslValueValidator {

	public static final NaturalNoZeroValuesValidator INSTANCE = new NaturalNoZeroValuesValidator();

	@Override
	public void validate(Object value) {
		if (NumberG5Type.INSTANCE.canValueBeAssigned(value)) {
			BigDecimal number = (BigDecimal) value;

			// Sign is tested first, so 0 and -3 get the positive-value message rather than the
			// integer one.
			if (number.signum() != 1) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.param_value__0__must_be_positive(String.valueOf(number)));
			}

			// Stripping zeros makes the scale show a real fraction: 5.00 becomes 5 (scale 0,
			// passes), while 2.50 becomes 2.5 (scale 1, rejected).
			BigDecimal normalizedNumber = number.stripTrailingZeros();
			if (normalizedNumber.scale() > 0) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.param_value__0__must_be_integer(String.valueOf(number)));
			}
		}
	}

}
