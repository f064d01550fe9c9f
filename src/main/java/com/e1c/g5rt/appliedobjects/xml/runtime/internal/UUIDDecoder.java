/*
 * Parses UUID text with FastUUID after trimming surrounding whitespace, and keeps the result for
 * getValue. Malformed text becomes an invalid-value error for the original lexical.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.internal;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;

public final class UUIDDecoder extends ValueDecoderFactory.DecoderBase {
  private UUID value;

  @Override
  public String getType() {
    return "uuid";
  }

  @Override
  public void decode(String lexical) throws IllegalArgumentException {
    try {
      G5Preconditions.checkArgumentNotNull(lexical);
      value = FastUUID.parseUUID(lexical.trim());
    } catch (IllegalArgumentException ex) {
      throw constructInvalidValue(lexical);
    }
  }

  @Override
  public void decode(char[] lexical, int start, int end) throws IllegalArgumentException {
    // end is an exclusive index, so start 4 and end 40 copy 36 chars, the length of a hyphenated
    // UUID.
    decode(new String(lexical, start, end - start));
  }

  public UUID getValue() {
    return value;
  }
}
