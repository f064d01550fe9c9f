/*
 * Turns the value that a wrapped expression produces for a row into display text, chosen by the
 * operand kind. Decimals and durations go through the G5 formatters, and dates and times go
 * through fixed day.month.year and 24-hour patterns. A null value stays null, and the minimum G5
 * date or date-time becomes an empty string instead of being formatted.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.expression.ToStringOperandKind;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.formatters.number.NumberG5Formatter;
import com.e1c.g5rt.utils.common.formatters.time.DurationG5Formatter;
import com.e1c.g5rt.utils.common.time.DateTimeConstants;

import java.math.BigDecimal;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class PresentationSourceExpressionFunction implements ISourceExpressionFunction {
    private final ISourceExpressionFunction valueFunction;
    private final ToStringOperandKind kind;

    PresentationSourceExpressionFunction(ISourceExpressionFunction valueFunction, ToStringOperandKind kind) {
        this.valueFunction = valueFunction;
        this.kind = kind;
    }

    @Nullable
    @Override
    public Object apply(IRow row) {
        Object value = this.valueFunction.apply(row);
        if (value == null) {
            return null;
        }
        switch (this.kind) {
            case DECIMAL:
                return NumberG5Formatter.INSTANCE.format((BigDecimal) value, "_");
            case DURATION:
                // The decimal is read as milliseconds and truncated by longValue, so 1500.7
                // becomes a Duration of 1500 ms, which is then printed with the THH:mm:ss pattern.
                return DurationG5Formatter.INSTANCE.format(Duration.ofMillis(((BigDecimal) value).longValue()),
                        "THH:mm:ss");
            case LOCAL_DATE:
                LocalDate date = (LocalDate) value;
                // The minimum G5 date is shown as an empty string, as is the minimum G5 date-time
                // below, rather than being formatted with the pattern.
                if (date.equals(DateTimeConstants.MIN_G5_DATE)) {
                    return "";
                }
                return date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            case LOCAL_TIME:
                return ((LocalTime) value).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            case LOCAL_DATE_TIME:
                LocalDateTime dateTime = (LocalDateTime) value;
                if (dateTime.equals(DateTimeConstants.MIN_G5_DATETIME)) {
                    return "";
                }
                return dateTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"));
            case UUID:
            case BINARY:
                // UUID and BINARY values have no text presentation here and fail when apply is
                // called; the throw after the switch covers any other kind that has no case.
                throw new IllegalStateException("Unsupported operand kind " + this.kind + " for presentation");
        }
        throw new IllegalStateException("Unsupported operand kind " + this.kind);
    }
}
