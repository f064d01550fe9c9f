/*
 * Turns the value computed by a wrapped function into text, choosing the format from the operand
 * kind given at construction. A null value stays null. Any other value is cast to the type its
 * kind expects, so a value of another type fails with ClassCastException.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.expression.ToStringOperandKind;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.BigDecimalUtil;
import com.e1c.g5rt.utils.common.Converter;
import com.e1c.g5rt.utils.common.formatters.time.DurationG5Formatter;

import java.math.BigDecimal;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Wraps some other {@link ISourceExpressionFunction} and return its result in textual presentation.
 */
public class ToStringSourceExpressionFunction implements ISourceExpressionFunction {
    private final ISourceExpressionFunction valueFunction;
    private final ToStringOperandKind kind;

    ToStringSourceExpressionFunction(ISourceExpressionFunction valueFunction, ToStringOperandKind kind) {
        this.valueFunction = valueFunction;
        this.kind = kind;
    }

    @Override
    @Nullable
    public Object apply(IRow row) {
        Object value = valueFunction.apply(row);
        if (value == null) {
            return null;
        }
        switch (kind) {
        case DECIMAL:
            // toPlainString writes the number without exponent notation.
            return BigDecimalUtil.normalize((BigDecimal) value).toPlainString();
        case DURATION:
            // The BigDecimal is read as milliseconds and cut to a long, so 1500.7 becomes 1500 ms
            // before formatting.
            return DurationG5Formatter.INSTANCE.format(Duration.ofMillis(((BigDecimal) value).longValue()),
                "THH:mm:ss.SSS");
        case LOCAL_DATE:
            return ((LocalDate) value).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        case LOCAL_TIME:
            // Milliseconds are always written with three digits, e.g. 9:05:03.2 becomes
            // 09:05:03.200.
            return ((LocalTime) value).format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS"));
        case LOCAL_DATE_TIME:
            return ((LocalDateTime) value).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
        case BINARY:
            return ((ByteString) value).toHexString();
        case UUID:
            // The bytes are converted to a UUID and written in its standard hyphenated form.
            return Converter.bytesToUUID((ByteString) value).toString();
        }
        // Reached for any kind not handled by the switch above.
        throw new IllegalStateException("Unsupported operand kind " + kind);
    }
}
