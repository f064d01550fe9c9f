/*
 * Parses an ISO time into a LocalTime, cuts it to whole milliseconds and checks it for overflow,
 * then keeps the result for getValue. Any failure becomes an invalid-value error for the original
 * text.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.internal;

import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.utils.common.G5Preconditions;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public final class LocalTimeDecoder extends ValueDecoderFactory.DecoderBase {
  private LocalTime value;

  @Override
  public String getType() {
    return "LocalTime";
  }

  @Override
  public void decode(String lexical) throws IllegalArgumentException {
    try {
      G5Preconditions.checkArgumentNotNull(lexical);
      // ISO_TIME also accepts an offset, which is dropped: "10:15:30.5+02:00" yields 10:15:30.500,
      // with no shift by the offset.
      value = LocalTime.parse(lexical.trim(), DateTimeFormatter.ISO_TIME);
      if (value.getNano() % 1000000 != 0) {
        value = value.minusNanos(value.getNano() % 1000000);
      }
      DateTimeUtils.checkOverflow(value);
    } catch (IllegalArgumentException | DateTimeParseException | DateTimeUtils.DateTimeOverflowException ex) {
      throw constructInvalidValue(lexical);
    }
  }

  @Override
  public void decode(char[] lexical, int start, int end) throws IllegalArgumentException {
    decode(new String(lexical, start, end - start));
  }

  public LocalTime getValue() {
    return value;
  }
}
