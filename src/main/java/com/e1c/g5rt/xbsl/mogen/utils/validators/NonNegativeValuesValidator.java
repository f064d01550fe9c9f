/*
 * Rejects negative numbers and negative durations; zero passes, and values of other types go
 * through without error.
 */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

/**
 * Валидатор, допускающий числа с плавающей точкой, большие или равно нулю.
 */
public final class NonNegativeValuesValidator implements IBslValueValidator {

	public static final NonNegativeValuesValidator INSTANCE = new NonNegativeValuesValidator();

	private NonNegativeValuesValidator() {
	}

	@Override
	public void validate(Object value) {
		// The number and duration checks are separate ifs, so a value is tested against each type
		// that accepts it, and one matching neither passes.
		if (NumberG5Type.INSTANCE.canValueBeAssigned(value)) {
			BigDecimal number = (BigDecimal) value;
			// Only signum -1 fails, so 0 and 0.00 are accepted; the message includes the rejected
			// value.
			if (number.signum() == -1) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.param_value__0__must_be_non_negative(String.valueOf(number)));
			}
		}

		if (DurationG5Type.INSTANCE.canValueBeAssigned(value)) {
			Duration duration = (Duration) value;
			if (duration.isNegative()) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.value_must_be_non_negative());
			}
		}
	}

}
