/*
 * Writes and reads map values as {"items":[{"key":k,"value":v},...]}, with typed keys and values
 * in the map's iteration order. Reading collects the pairs into an inner map from G5Map.initInner,
 * then wraps it according to the expected type. A mutable map type gives a G5Map, a readable map
 * type a G5ReadableMap, and any other type raises the services' invalid-type exception.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Map;

public final class StdMapSerializationSupport<KEY, VALUE, MAP extends IG5ReadableMap<KEY, VALUE>>
        implements ISerializationSupport<MAP> {

    public static final StdMapSerializationSupport<?, ?, ?> INSTANCE = new StdMapSerializationSupport<>();

    private static final String ITEMS = "items";
    private static final String KEY = "key";
    private static final String VALUE = "value";

    private StdMapSerializationSupport() {
    }

    @Override
    public void serialize(MAP value, JsonGenerator g, ISerializer.SerializationServices ss) throws Exception {
        g.writeStartObject();

        g.writeArrayFieldStart(ITEMS);
        // Each entry is written as its own object, key before value. The reader matches fields by
        // name, not position.
        for (G5KeyAndValue<?, ?> item : value) {
            g.writeStartObject();

            g.writeFieldName(KEY);
            ss.serializeTypedG5Value(item.getKey(), g);

            g.writeFieldName(VALUE);
            ss.serializeTypedG5Value(item.getValue(), g);

            g.writeEndObject();
        }
        g.writeEndArray();

        g.writeEndObject();
    }

    @Override
    public MAP deserialize(JsonParser p, IDeserializer.DeserializationServices ds) throws Exception {
        ds.assertCurrentTokenIs(JsonToken.START_OBJECT);

        ds.assertNextTokenIsField(ITEMS);
        ds.assertNextTokenIs(JsonToken.START_ARRAY);

        // Moves past START_ARRAY onto the first entry's START_OBJECT, or onto END_ARRAY for an
        // empty map.
        p.nextToken();

        Map<Object, Object> tmpMap = G5Map.initInner(10);
        while (p.getCurrentToken() != JsonToken.END_ARRAY) {
            // Reset for each entry, so a field missing from an entry leaves null for that side
            // rather than the previous entry's value.
            Object tmpKey = null;
            Object tmpValue = null;

            // The first nextToken steps off the entry's START_OBJECT. Each iteration handles one
            // field, and the loop ends on the entry's END_OBJECT.
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                switch (p.getCurrentName()) {
                    case KEY:
                        p.nextToken();
                        tmpKey = ds.deserializeTypedG5Value(p);
                        break;
                    case VALUE:
                        p.nextToken();
                        tmpValue = ds.deserializeTypedG5Value(p);
                        break;
                    default:
                        // ignore
                        break;
                }
            }

            ds.assertCurrentTokenIs(JsonToken.END_OBJECT);
            // A repeated key keeps the last value. For example, entries (a,1) then (a,2) yield a
            // mapped to 2.
            tmpMap.put(tmpKey, tmpValue);

            // Steps from the entry's END_OBJECT to the next entry or to END_ARRAY.
            p.nextToken();
        }

        ds.assertNextTokenIs(JsonToken.END_OBJECT);

        G5GenType expectedSpec = ds.getExpectedG5Type();
        if (expectedSpec.getSpec() instanceof MapG5Type) {
            @SuppressWarnings("unchecked")
            MAP map = (MAP) G5Map.wrap(expectedSpec, tmpMap);
            return map;
        } else if (expectedSpec.getSpec() instanceof ReadableMapG5Type) {
            @SuppressWarnings("unchecked")
            MAP map = (MAP) G5ReadableMap.wrap(expectedSpec, tmpMap);
            return map;
        } else {
            throw ds.invalidG5TypeException(expectedSpec);
        }
    }
}
