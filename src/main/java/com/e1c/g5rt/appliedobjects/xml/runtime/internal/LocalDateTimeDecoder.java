/*
 * Accepts only a local date-time without an offset, cuts it to whole milliseconds and checks it
 * for overflow, then keeps the result for getValue. The first parse exists to detect an offset:
 * text that parses as an OffsetDateTime is rejected.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.internal;

import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.utils.common.G5Preconditions;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public final class LocalDateTimeDecoder extends ValueDecoderFactory.DecoderBase {
  private org.threeten.bp.LocalDateTime value;

  @Override
  public String getType() {
    return "LocalDateTime";
  }

  @Override
  public void decode(String lexical) throws IllegalArgumentException {
    try {
      G5Preconditions.checkArgumentNotNull(lexical);
      try {
        value = OffsetDateTime.parse(lexical.trim(), DateTimeFormatter.ISO_DATE_TIME).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        // Reached only when the text has an offset. The thrown error is caught by the outer
        // handler and rebuilt there, so the caller still gets one invalid-value error.
        throw constructInvalidValue(lexical);
      } catch (DateTimeParseException ex) {
        // Text without an offset lands here. For example, a time part of 10:15:30.1239 ends up as
        // 10:15:30.123 after the millisecond cut below.
        value = LocalDateTime.parse(lexical.trim(), DateTimeFormatter.ISO_DATE_TIME);
        if (value.getNano() % 1000000 != 0) {
          value = value.minusNanos(value.getNano() % 1000000);
        }
        DateTimeUtils.checkOverflow(value);
      }
    } catch (IllegalArgumentException | DateTimeParseException | DateTimeUtils.DateTimeOverflowException ex) {
      throw constructInvalidValue(lexical);
    }
  }

  @Override
  public void decode(char[] lexical, int start, int end) throws IllegalArgumentException {
    decode(new String(lexical, start, end - start));
  }

  public LocalDateTime getValue() {
    return value;
  }
}
