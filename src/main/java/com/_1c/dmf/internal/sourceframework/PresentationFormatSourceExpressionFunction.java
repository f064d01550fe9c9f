/*
 * Formats a value as text with a format string, where both the value and the format are evaluated
 * from the same row. The formatter is chosen by the operand kind fixed at construction. A null
 * value or a null format yields null. Formatter errors are rethrown as SourceException, keeping
 * the same message and cause. The minimum date and the minimum date-time become an empty string,
 * and binary and UUID kinds are rejected with IllegalStateException.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.expression.ToStringOperandKind;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException;
import com.e1c.g5rt.utils.common.formatters.number.NumberG5Formatter;
import com.e1c.g5rt.utils.common.formatters.time.DurationG5Formatter;
import com.e1c.g5rt.utils.common.formatters.time.TimeTypesG5Formatter;
import com.e1c.g5rt.utils.common.time.DateTimeConstants;

import java.math.BigDecimal;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class PresentationFormatSourceExpressionFunction implements ISourceExpressionFunction {

  private final ISourceExpressionFunction valueFunction;
  private final ToStringOperandKind kind;
  private final ISourceExpressionFunction formatFunction;

  PresentationFormatSourceExpressionFunction(ISourceExpressionFunction valueFunction,
                                             ToStringOperandKind kind,
                                             ISourceExpressionFunction formatFunction) {
    this.valueFunction = valueFunction;
    this.kind = kind;
    this.formatFunction = formatFunction;
  }

  @Nullable
  @Override
  public Object apply(IRow row) {
    Object value = valueFunction.apply(row);
    // The value is evaluated first; when it is null, the format function is never evaluated.
    if (value == null) {
      return null;
    }

    // The format function must yield a String or null.
    String format = (String) formatFunction.apply(row);
    if (format == null) {
      return null;
    }

    switch (kind) {
      case DECIMAL:
        // The DECIMAL kind expects a BigDecimal; the number formatter reports a bad format as
        // IllegalArgumentException.
        BigDecimal decimal = (BigDecimal) value;
        try {
          return NumberG5Formatter.INSTANCE.format(decimal, format);
        } catch (IllegalArgumentException exception) {
          throw new SourceException(exception.getMessage(), exception);
        }
      case DURATION:
        try {
          // The DURATION kind takes the value as milliseconds in a BigDecimal; longValue drops any
          // fraction. Example: 1500.7 becomes 1500 ms.
          return DurationG5Formatter.INSTANCE.format(Duration.ofMillis(((BigDecimal) value).longValue()), format);
        } catch (IncorrectFormatStringException exception) {
          throw new SourceException(exception.getMessage(), exception);
        }
      case LOCAL_DATE:
        // The minimum date is shown as an empty string without calling the formatter.
        if (value.equals(DateTimeConstants.MIN_G5_DATE)) {
          return "";
        }
        try {
          return TimeTypesG5Formatter.INSTANCE.format(((LocalDate) value), format);
        } catch (IncorrectFormatStringException exception) {
          throw new SourceException(exception.getMessage(), exception);
        }
      case LOCAL_TIME:
        // Unlike the date kinds, no minimum value is treated specially for times.
        try {
          return TimeTypesG5Formatter.INSTANCE.format(((LocalTime) value), format);
        } catch (IncorrectFormatStringException exception) {
          throw new SourceException(exception.getMessage(), exception);
        }
      case LOCAL_DATE_TIME:
        // The minimum date-time is shown as an empty string without calling the formatter.
        if (value.equals(DateTimeConstants.MIN_G5_DATETIME)) {
          return "";
        }
        try {
          return TimeTypesG5Formatter.INSTANCE.format(((LocalDateTime) value), format);
        } catch (IncorrectFormatStringException exception) {
          throw new SourceException(exception.getMessage(), exception);
        }
      case BINARY:
      // Binary and UUID values have no presentation format; any other kind falls to the default
      // error.
      case UUID:
        throw new IllegalStateException("Unsupported operand kind " + kind + " for presentation");
      default:
        throw new IllegalStateException("Unsupported operand kind " + kind);
    }
  }
}
