/*
 * Reads and writes a number as a JSON number through BigDecimal at both ends. No digits pass
 * through double on the way, and no serialization services are needed.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.math.BigDecimal;

/**
 * A number, as a JSON number that keeps every digit.
 */
public final class StdNumberSerializationSupport implements ISerializationSupport<BigDecimal> {

    public static final StdNumberSerializationSupport INSTANCE = new StdNumberSerializationSupport();

    private StdNumberSerializationSupport() {
    }

    @Override
    public BigDecimal deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // getDecimalValue turns the current numeric token into a BigDecimal, so
        // 0.1000000000000000055 keeps all its digits; a token that is not a number makes Jackson
        // throw.
        return p.getDecimalValue();
    }

    @Override
    public void serialize(BigDecimal value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // The BigDecimal overload writes the exact digits of the value rather than a rounded
        // binary form.
        g.writeNumber(value);
    }
}
