/*
 * Parses an ISO date into a LocalDate, checks it for overflow and keeps it for getValue. Any parse
 * or overflow failure becomes an invalid-value error for the original text.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.internal;

import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.utils.common.G5Preconditions;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public final class LocalDateDecoder extends ValueDecoderFactory.DecoderBase {
  private LocalDate value;

  @Override
  public String getType() {
    return "LocalDate";
  }

  @Override
  public void decode(String lexical) throws IllegalArgumentException {
    try {
      G5Preconditions.checkArgumentNotNull(lexical);
      // ISO_DATE also accepts a trailing offset such as "+03:00". The offset is parsed and then
      // dropped, leaving only the calendar date.
      value = LocalDate.parse(lexical.trim(), DateTimeFormatter.ISO_DATE);
      DateTimeUtils.checkOverflow(value);
    } catch (IllegalArgumentException | DateTimeParseException | DateTimeUtils.DateTimeOverflowException ex) {
      throw constructInvalidValue(lexical);
    }
  }

  @Override
  public void decode(char[] lexical, int start, int end) throws IllegalArgumentException {
    decode(new String(lexical, start, end - start));
  }

  public LocalDate getValue() {
    return value;
  }
}
