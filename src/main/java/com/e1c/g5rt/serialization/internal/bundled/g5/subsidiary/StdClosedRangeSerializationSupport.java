/*
 * Reads and writes a closed range as a JSON object with a "from" field and then a "to" field. Each
 * bound is written with its own type through the serialization services. Reading checks the token
 * structure one step at a time. The range's own type never comes from the JSON: it is taken from
 * the type the caller expects, and ClosedRange.create builds the range from that type and the two
 * bounds.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.vals.ClosedRange;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * A closed range, as an object with its bounds written with their types; the range's own type is
 * the one expected.
 */
public final class StdClosedRangeSerializationSupport implements ISerializationSupport<ClosedRange<?>> {

    public static final StdClosedRangeSerializationSupport INSTANCE = new StdClosedRangeSerializationSupport();

    private static final String FROM = "from";
    private static final String TO = "to";

    private StdClosedRangeSerializationSupport() {
    }

    @Override
    public ClosedRange<?> deserialize(JsonParser p, IDeserializer.DeserializationServices ds) throws Exception {
        ds.assertCurrentTokenIs(JsonToken.START_OBJECT);
        // The fields are matched by position, not by name: "from" must come first, and an object
        // with "to" first fails this assertion.
        ds.assertNextTokenIsField(FROM);
        // Steps from the field name onto the value token, which is where deserializeTypedG5Value
        // starts reading.
        p.nextToken();
        Object from = ds.deserializeTypedG5Value(p);
        ds.assertNextTokenIsField(TO);
        p.nextToken();
        Object to = ds.deserializeTypedG5Value(p);
        ds.assertNextTokenIs(JsonToken.END_OBJECT);
        // Nothing in the object gives the range's type, so the caller has to have set an expected
        // type before this support is called.
        G5GenType type = ds.getExpectedG5Type();
        return ClosedRange.create(type, from, to);
    }

    @Override
    public void serialize(ClosedRange<?> value, JsonGenerator g, ISerializer.SerializationServices ss) throws Exception {
        // Writes the fields in the same order the reader demands; swapping them would produce
        // output this class cannot read back.
        g.writeStartObject();
        g.writeFieldName(FROM);
        ss.serializeTypedG5Value(value.getFrom(), g);
        g.writeFieldName(TO);
        ss.serializeTypedG5Value(value.getTo(), g);
        g.writeEndObject();
    }
}
