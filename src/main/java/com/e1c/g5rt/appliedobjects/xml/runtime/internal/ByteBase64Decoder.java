/*
 * Decodes standard Base64 text into a ByteString for the typed XML reader and keeps the last
 * decoded value for getValue. Malformed text is reported as an invalid-value error that carries
 * the original lexical.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.internal;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.io.BaseEncoding;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;

public final class ByteBase64Decoder extends ValueDecoderFactory.DecoderBase {
  private ByteString value;

  @Override
  public String getType() {
    return "byteString";
  }

  @Override
  public void decode(String lexical) throws IllegalArgumentException {
    try {
      G5Preconditions.checkArgumentNotNull(lexical);
      BaseEncoding decoder = BaseEncoding.base64();
      // Only surrounding whitespace is trimmed, so line breaks inside the text make the Guava
      // decoder reject it.
      value = ByteString.wrap(decoder.decode(lexical.trim()));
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
