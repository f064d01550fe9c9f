/*
 * Turns XSD date-time text into an Instant. Text with its own offset or zone is converted
 * directly. Text without one is read as local time in the zone passed to the constructor. The
 * result is cut to whole milliseconds and checked for overflow before getValue can return it.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.internal;

import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.utils.common.G5Preconditions;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Декодер XSD значений даты-времени в вектор момента времени.
 */
public final class InstantDecoder extends ValueDecoderFactory.DecoderBase {
  private Instant value;
  /**
   * Zone applied only to text that carries no offset of its own.
   */
  private final ZoneId timeZone;

  public InstantDecoder(ZoneId localTimeZone) {
    this.timeZone = localTimeZone;
  }

  @Override
  public String getType() {
    return "Instant";
  }

  @Override
  public void decode(String lexical) throws IllegalArgumentException {
    try {
      G5Preconditions.checkArgumentNotNull(lexical);
      try {
        value = ZonedDateTime.parse(lexical.trim(), DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant();
      } catch (DateTimeParseException ex) {
        // Fallback for text without a zone: a local time of 10:00 with zone +03:00 becomes 07:00
        // UTC. A parse failure here escapes to the outer catch and becomes an invalid-value error.
        LocalDateTime localDateTime = LocalDateTime.parse(lexical.trim(), DateTimeFormatter.ISO_DATE_TIME);
        value = ZonedDateTime.of(localDateTime, this.timeZone).toInstant();
      }
      // Cuts to whole milliseconds: 123456700 nanos lose 456700 and keep 123000000.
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

  public Instant getValue() {
    return value;
  }
}
