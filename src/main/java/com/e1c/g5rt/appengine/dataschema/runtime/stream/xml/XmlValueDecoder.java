/*
 * Decodes booleans and decimals without locking, using decoders owned by each instance. Each
 * decoder keeps the last value between decode and getValue, so one instance should not be shared
 * across threads.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import java.math.BigDecimal;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;

public class XmlValueDecoder {

	private final ValueDecoderFactory.BooleanDecoder booleanDecoder = new ValueDecoderFactory.BooleanDecoder();

	private final ValueDecoderFactory.DecimalDecoder decimalDecoder = new ValueDecoderFactory.DecimalDecoder();

	public boolean decodeBoolean(String value) {
		booleanDecoder.decode(value);
		return booleanDecoder.getValue();
	}

	public BigDecimal decodeNumber(String value) {
		decimalDecoder.decode(value);
		return decimalDecoder.getValue();
	}
}
