/*
 * Parses an ISO-8601 duration such as "PT1H30M" into a threeten Duration. It cuts the value to
 * whole milliseconds and rejects overflow, then keeps the result for getValue.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.internal;

import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.utils.common.G5Preconditions;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;
import org.threeten.bp.Duration;
import org.threeten.bp.format.DateTimeParseException;

public final class DurationDecoder extends ValueDecoderFactory.DecoderBase {
  private Duration value;

  @Override
  public String getType() {
    return "Duration";
  }

  @Override
  public void decode(String lexical) throws IllegalArgumentException {
      try {
        G5Preconditions.checkArgumentNotNull(lexical);
        value = Duration.parse(lexical.trim());
        // Drops the sub-millisecond part: "PT1.2345678S" has 234567800 nanos, so the remainder
        // 567800 is subtracted, leaving 1.234 s.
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

  public Duration getValue() {
    return value;
  }
}
