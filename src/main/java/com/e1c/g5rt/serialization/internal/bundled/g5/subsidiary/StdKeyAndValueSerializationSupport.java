/*
 * Writes and reads a single key/value pair as {"key":...,"value":...}, each side as a typed value.
 * Reading is strict about order: the key field must come first, then the value field, then the
 * closing brace. The pair is built with the expected type from the services.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class StdKeyAndValueSerializationSupport<KEY, VALUE>
        implements ISerializationSupport<G5KeyAndValue<KEY, VALUE>> {

    public static final StdKeyAndValueSerializationSupport<?, ?> INSTANCE = new StdKeyAndValueSerializationSupport<>();

    private static final String KEY = "key";
    private static final String VALUE = "value";

    private StdKeyAndValueSerializationSupport() {
    }

    @Override
    public void serialize(G5KeyAndValue<KEY, VALUE> keyAndValue, JsonGenerator g,
            ISerializer.SerializationServices ss) throws Exception {

        g.writeStartObject();

        g.writeFieldName(KEY);
        ss.serializeTypedG5Value(keyAndValue.getKey(), g);

        g.writeFieldName(VALUE);
        ss.serializeTypedG5Value(keyAndValue.getValue(), g);

        g.writeEndObject();
    }

    @Override
    public G5KeyAndValue<KEY, VALUE> deserialize(JsonParser p, IDeserializer.DeserializationServices ds)
            throws Exception {
        ds.assertCurrentTokenIs(JsonToken.START_OBJECT);

        ds.assertNextTokenIsField(KEY);
        // Steps from the field name onto the key's first token. After the typed read, the next
        // assert expects the "value" field name.
        p.nextToken();
        @SuppressWarnings("unchecked")
        KEY resultKey = (KEY) ds.deserializeTypedG5Value(p);

        ds.assertNextTokenIsField(VALUE);
        p.nextToken();
        @SuppressWarnings("unchecked")
        VALUE resultValue = (VALUE) ds.deserializeTypedG5Value(p);

        ds.assertNextTokenIs(JsonToken.END_OBJECT);

        // The pair's type is not written to JSON, so it comes from the expected type instead.
        G5GenType g5Type = ds.getExpectedG5Type();
        return new G5KeyAndValue<>(g5Type, resultKey, resultValue);
    }
}
