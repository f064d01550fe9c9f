/*
 * Checks that NonNegativeValuesValidator accepts zero and rejects negative values of both
 * BigDecimal and Duration, each with its own IllegalArgumentG5Exception message.
 */
package com.e1c.g5rt.xbsl.mogen.utils.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;

class ValueValidatorsTest {

    @Test
    void nonNegativeAcceptsZeroAndRejectsNegativeNumbersAndDurations() {
        // Zero is at the boundary and must pass without throwing.
        NonNegativeValuesValidator.INSTANCE.validate(BigDecimal.ZERO);
        NonNegativeValuesValidator.INSTANCE.validate(Duration.ZERO);

        var number = assertThrows(IllegalArgumentG5Exception.class,
                () -> NonNegativeValuesValidator.INSTANCE.validate(new BigDecimal("-1.5")));
        // The number message includes the rejected value as text, here "-1.5"; the duration
        // message below does not include the value.
        assertEquals(IMessageList.Messages.param_value__0__must_be_non_negative("-1.5"), number.getMessage());
        var duration = assertThrows(IllegalArgumentG5Exception.class,
                () -> NonNegativeValuesValidator.INSTANCE.validate(Duration.ofSeconds(-1)));
        assertEquals(IMessageList.Messages.value_must_be_non_negative(), duration.getMessage());
    }
}
