/*
 * Decodes hexadecimal text into a ByteString and keeps the result for getValue. It reports the
 * same "byteString" type label as the Base64 decoder.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.internal;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.io.BaseEncoding;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;

public final class ByteDecoder extends ValueDecoderFactory.DecoderBase {
  private ByteString value;

  @Override
  public String getType() {
    return "byteString";
  }

  @Override
  public void decode(String lexical) throws IllegalArgumentException {
    try {
      G5Preconditions.checkArgumentNotNull(lexical);
      BaseEncoding decoder = BaseEncoding.base16();
      // Guava's base16 alphabet is upper case, so all whitespace is removed and the letters are
      // raised first: "0a ff" becomes "0AFF" and decodes to two bytes. An odd digit count still
      // fails and becomes an invalid-value error.
      String preparedLexical = lexical.replaceAll("\\s+", "").toUpperCase();
      value = ByteString.wrap(decoder.decode(preparedLexical));
    } catch (IllegalArgumentException ex) {
      throw constructInvalidValue(lexical);
    }
  }

  @Override
  public void decode(char[] lexical, int start, int end) throws IllegalArgumentException {
    decode(new String(lexical, start, end - start));
  }

  public ByteString getValue() {
    return value;
  }
}
