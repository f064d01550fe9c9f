/*
 * Writes and reads set values as {"items":[...]}, with typed elements in the set's iteration
 * order. Reading adds each element to an inner set from G5Set.initInner, then wraps it according
 * to the expected type. A mutable set type wraps that set directly, a readable set type wraps an
 * immutable copy, and any other type raises the services' invalid-type exception.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Set;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class StdSetSerializationSupport<VALUE, SET extends IG5ReadableSet<VALUE>>
        implements ISerializationSupport<SET> {

    public static final StdSetSerializationSupport<?, ?> INSTANCE = new StdSetSerializationSupport<>();

    private static final String ITEMS = "items";

    private StdSetSerializationSupport() {
    }

    @Override
    public void serialize(SET value, JsonGenerator g, ISerializer.SerializationServices ss) throws Exception {
        g.writeStartObject();

        g.writeArrayFieldStart(ITEMS);
        for (VALUE item : value) {
            ss.serializeTypedG5Value(item, g);
        }
        g.writeEndArray();

        g.writeEndObject();
    }

    @Override
    public SET deserialize(JsonParser p, IDeserializer.DeserializationServices ds) throws Exception {
        ds.assertCurrentTokenIs(JsonToken.START_OBJECT);

        ds.assertNextTokenIsField(ITEMS);
        ds.assertNextTokenIs(JsonToken.START_ARRAY);

        // Moves onto the first element, or onto END_ARRAY when the set is empty.
        p.nextToken();

        Set<Object> tmpSet = G5Set.initInner(10);
        while (p.getCurrentToken() != JsonToken.END_ARRAY) {
            @SuppressWarnings("unchecked")
            VALUE tmpKey = (VALUE) ds.deserializeTypedG5Value(p);
            // Duplicate input elements collapse here, so the items [1,1,2] produce a set of two
            // elements.
            tmpSet.add(tmpKey);

            p.nextToken();
        }

        ds.assertNextTokenIs(JsonToken.END_OBJECT);

        G5GenType expectedSpec = ds.getExpectedG5Type();
        if (expectedSpec.getSpec() instanceof SetG5Type) {
            @SuppressWarnings("unchecked")
            SET set = (SET) G5Set.wrap(expectedSpec, tmpSet);
            return set;
        } else if (expectedSpec.getSpec() instanceof ReadableSetG5Type) {
            // The readable wrapper receives a copy that cannot be modified. ImmutableSet.copyOf
            // keeps the inner set's iteration order.
            Set<Object> immutableSet = ImmutableSet.copyOf(tmpSet);
            @SuppressWarnings("unchecked")
            SET readableSet = (SET) G5ReadableSet.wrap(expectedSpec, immutableSet);
            return readableSet;
        } else {
            throw ds.invalidG5TypeException(expectedSpec);
        }
    }
}
