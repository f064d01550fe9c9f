/*
 * Rejects numbers, durations and byte sizes that are zero or negative; each type has its own
 * independent check, and a value none of the three types accepts passes untouched.
 */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.xbsl.mogen.annotations.IBslValueValidator;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

/**
 * Валидатор, допускающий положительные числа с плавающей точкой и Duration больше нуля.
 */
public final class PositiveValuesValidator implements IBslValueValidator {

	public static final PositiveValuesValidator INSTANCE = new PositiveValuesValidator();

	private PositiveValuesValidator() {
	}

	@Override
	public void validate(Object value) {
		if (NumberG5Type.INSTANCE.canValueBeAssigned(value)) {
			BigDecimal number = (BigDecimal) value;

			// signum != 1 covers both 0 and negatives: 0.001 passes, while 0 fails with a message
			// naming the value.
			if (number.signum() != 1) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.param_value__0__must_be_positive(String.valueOf(number)));
			}
		}

		if (DurationG5Type.INSTANCE.canValueBeAssigned(value)) {
			Duration duration = (Duration) value;

			// Duration.ZERO is not negative, so isZero is needed to reject it.
			if (duration.isNegative() || duration.isZero()) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.value_must_be_positive());
			}
		}

		if (ByteSizeG5Type.INSTANCE.canValueBeAssigned(value)) {
			ByteSize byteSize = (ByteSize) value;

			// The byte count decides: 0 or less fails, with the same valueless message as
			// durations.
			if (byteSize.inBytes() <= 0) {
				throw new IllegalArgumentG5Exception(IMessageList.Messages.value_must_be_positive());
			}
		}
	}

}
