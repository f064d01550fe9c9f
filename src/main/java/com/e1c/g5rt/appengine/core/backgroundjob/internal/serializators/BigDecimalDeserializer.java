/*
 * Reads a number back from the "value" text field that BigDecimalSerializer writes. A single
 * shared instance is used.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalDeserializer extends StdDeserializer<BigDecimal> {

    public static final BigDecimalDeserializer INSTANCE = new BigDecimalDeserializer();

    private BigDecimalDeserializer() {
        super(BigDecimal.class);
    }

    @Override
    public BigDecimal deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);

        // The text may be in exponent form: "1.5E+3" gives unscaled value 15 with scale -2, the
        // same scale that was written.
        return new BigDecimal(node.get("value").textValue());
    }
}
