/*
 * Implements the script-level duration operations on threeten Duration through one shared
 * instance, INSTANCE. Factories and additions apply DateTimeUtils.checkOverflow, and both
 * ArithmeticException and DateTimeOverflowException are mapped to one duration-overflow
 * IllegalArgumentG5Exception that does not keep the cause. The inX methods give the whole duration
 * in one unit from toMillis, while the getX methods split getSeconds into day, hour, minute and
 * second components. Presentation and toString format through DurationG5Formatter with the two
 * pattern constants or a caller-supplied pattern.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.utils.DateTimeUtils.DateTimeOverflowException;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException;
import com.e1c.g5rt.utils.common.formatters.time.DurationG5Formatter;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.corelib.IDurationBslInterface;
import static com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList.Messages;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;

import java.util.Arrays;
import java.util.List;

import org.threeten.bp.Duration;

public final class DurationBslImpl
    implements IDurationBslInterface<Duration> {

    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    static final DurationBslImpl INSTANCE = new DurationBslImpl();

    private static final String DURATION_DEFAULT_PRESENTATION_FORMAT = "THH:mm:ss";
    private static final String DURATION_TO_STRING_FORMAT = "THH:mm:ss.SSS";

    private DurationBslImpl() {
        // no instances
    }

    @Override
    public Duration ofMilliseconds(long value) {
        try {
            // Duration.ofMillis and its siblings, and the overflow check, can both throw; each
            // failure becomes the same overflow error without the original exception.
            return DateTimeUtils.checkOverflow(Duration.ofMillis(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration ofSeconds(long value) {
        try {
            return DateTimeUtils.checkOverflow(Duration.ofSeconds(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration ofMinutes(long value) {
        try {
            return DateTimeUtils.checkOverflow(Duration.ofMinutes(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration ofHours(long value) {
        try {
            return DateTimeUtils.checkOverflow(Duration.ofHours(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration ofDays(long value) {
        try {
            return DateTimeUtils.checkOverflow(Duration.ofDays(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration ctorHourStart(int hours, int minutes, int seconds, Object milliseconds, boolean isNegative) {
        // An omitted milliseconds argument (Skipped.INSTANCE) counts as zero, and the day count is
        // fixed at 0.
        int millis = milliseconds == Skipped.INSTANCE ? 0 : BslParametersHelper.asInteger(milliseconds, 3);
        return ctorDayStart(0, hours, minutes, seconds, millis, isNegative);
    }

    @Override
    public Duration ctorDayStart(int days, int hours, int minutes, int seconds, int millisec, boolean isNegative) {
        try {
            // Every component must be non-negative, because the sign is carried only by isNegative
            // and applied after the magnitude is built.
            if (days < 0 || hours < 0 || minutes < 0 || seconds < 0 || millisec < 0) {
                throw new IllegalArgumentG5Exception(Messages.duration_has_negative_time_unit_value());
            }
            Duration duration = DateTimeUtils.createDuration(days, hours, minutes, seconds, millisec);
            return isNegative ? duration.negated() : duration;
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public boolean isZero(Duration receiver) {
        return receiver.isZero();
    }

    @Override
    public boolean isPositive(Duration receiver) {
        // Zero is neither positive nor negative, so this holds only for durations strictly above
        // zero.
        return !receiver.isNegative() && !receiver.isZero();
    }

    @Override
    public boolean isNegative(Duration receiver) {
        return receiver.isNegative();
    }

    @Override
    public Duration addDays(Duration receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusDays(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration addHours(Duration receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusHours(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration addMinutes(Duration receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusMinutes(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration addSeconds(Duration receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusSeconds(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public Duration addMilliseconds(Duration receiver, int value) {
        try {
            return DateTimeUtils.checkOverflow(receiver.plusMillis(value));
        } catch (ArithmeticException | DateTimeOverflowException e) {
            throw new IllegalArgumentG5Exception(Messages.duration_overflow());
        }
    }

    @Override
    public long inDays(Duration receiver) {
        // Java long division truncates toward zero, so a duration of minus 36 hours gives
        // -129_600_000 / 86_400_000 = -1 day.
        return receiver.toMillis() / 86_400_000L;
    }

    @Override
    public long inHours(Duration receiver) {
        return receiver.toMillis() / 3_600_000L;
    }

    @Override
    public long inMinutes(Duration receiver) {
        return receiver.toMillis() / 60_000L;
    }

    @Override
    public long inSeconds(Duration receiver) {
        return receiver.toMillis() / 1_000L;
    }

    @Override
    public long inMilliseconds(Duration receiver) {
        return receiver.toMillis();
    }

    @Override
    public String inIsoFormat(Duration receiver) {
        return DurationG5Formatter.INSTANCE.formatInIso(receiver);
    }

    @Override
    public long getDays(Duration receiver) {
        // getSeconds is floor-based for negative durations: minus 1 ms has seconds -1 and nano
        // 999_000_000. As a result, getSeconds here returns -1 and getMilliseconds returns 999 for
        // it.
        return receiver.getSeconds() / 86_400L;
    }

    @Override
    public long getHours(Duration receiver) {
        // Each component is taken from the remainder of the next larger unit. For 93_784 s, that
        // is 1 day, 7_384 / 3_600 = 2 hours, 184 / 60 = 3 minutes and 4 seconds.
        return receiver.getSeconds() % 86_400L / 3_600L;
    }

    @Override
    public long getMinutes(Duration receiver) {
        return receiver.getSeconds() % 3_600L / 60L;
    }

    @Override
    public long getSeconds(Duration receiver) {
        return receiver.getSeconds() % 60L;
    }

    @Override
    public long getMilliseconds(Duration receiver) {
        // getNano is always 0 to 999_999_999, so this yields 0 to 999.
        return receiver.getNano() / 1_000_000;
    }

    @Override
    public String presentation(Duration receiver) {
        // The default pattern shows hours, minutes and seconds but no milliseconds.
        return DurationG5Formatter.INSTANCE.format(receiver, DURATION_DEFAULT_PRESENTATION_FORMAT);
    }

    @Override
    public String presentation(Duration receiver, String format) {
        try {
            // Formatter errors become IllegalFormatG5Exception carrying only the message.
            return DurationG5Formatter.INSTANCE.format(receiver, format);
        } catch (IncorrectFormatStringException e) {
            throw new IllegalFormatG5Exception(e.getMessage());
        }
    }

    @Override
    public String toString(Duration receiver) {
        // Same layout as the default presentation with milliseconds added.
        return DurationG5Formatter.INSTANCE.format(receiver, DURATION_TO_STRING_FORMAT);
    }

    @Override
    public List<Duration> getTestObjects() {
        // Zero, sub-second, positive and negative minute values and ±1000 days give the getX and
        // inX paths both signs and large magnitudes.
        return Arrays.asList(Duration.ZERO,
            Duration.ofMillis(10),
            Duration.ofMinutes(-10),
            Duration.ofMinutes(1),
            Duration.ofMinutes(-1),
            Duration.ofDays(1000),
            Duration.ofDays(-1000));
    }
}
