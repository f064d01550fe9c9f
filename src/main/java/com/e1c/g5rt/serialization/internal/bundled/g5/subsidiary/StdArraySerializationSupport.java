/*
 * Writes and reads array values as {"items":[...]}, with typed elements in index order. Reading
 * collects the elements into a list first and only then picks the concrete array class from the
 * expected type. A mutable array type wraps a compacted mutable list, a readable array type wraps
 * a compacted list, and any other type raises the services' invalid-type exception.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;

public final class StdArraySerializationSupport<VALUE, ARRAY extends IG5ReadableArray<VALUE>>
        implements ISerializationSupport<ARRAY> {

    /**
     * A single stateless instance serves every element and array type; results are narrowed with
     * unchecked casts.
     */
    public static final StdArraySerializationSupport<?, ?> INSTANCE = new StdArraySerializationSupport<>();

    private static final String ITEMS = "items";

    private StdArraySerializationSupport() {
    }

    @Override
    public void serialize(ARRAY value, JsonGenerator g, ISerializer.SerializationServices ss) throws Exception {
        g.writeStartObject();

        g.writeArrayFieldStart(ITEMS);
        for (int i = 0; i < value.size(); i++) {
            VALUE element = value.get(i);
            ss.serializeTypedG5Value(element, g);
        }
        g.writeEndArray();

        g.writeEndObject();
    }

    @Override
    public ARRAY deserialize(JsonParser p, IDeserializer.DeserializationServices ds) throws Exception {
        ds.assertCurrentTokenIs(JsonToken.START_OBJECT);

        ds.assertNextTokenIsField(ITEMS);
        ds.assertNextTokenIs(JsonToken.START_ARRAY);
        // Moves past START_ARRAY onto the first element or, for an empty array, directly onto
        // END_ARRAY.
        p.nextToken();

        List<VALUE> array = new ArrayList<>(10);
        // After each typed element is read, nextToken lands on the next element or on the closing
        // bracket that ends the loop.
        while (p.getCurrentToken() != JsonToken.END_ARRAY) {
            @SuppressWarnings("unchecked")
            VALUE tmpElement = (VALUE) ds.deserializeTypedG5Value(p);

            array.add(tmpElement);

            p.nextToken();
        }

        ds.assertNextTokenIs(JsonToken.END_OBJECT);

        // The expected type is checked only after the whole object is consumed. So even when it is
        // unsupported, the parser has already moved past this value's END_OBJECT.
        G5GenType expectedSpec = ds.getExpectedG5Type();
        if (expectedSpec.getSpec() instanceof ArrayG5Type) {
            List<? extends VALUE> tmpArray = G5Lists.compactMutable(array);
            @SuppressWarnings("unchecked")
            ARRAY result = (ARRAY) G5Array.wrap(expectedSpec, tmpArray);
            return result;
        } else if (expectedSpec.getSpec() instanceof ReadableArrayG5Type) {
            List<? extends VALUE> tmpArray = G5Lists.compact(array);
            @SuppressWarnings("unchecked")
            ARRAY result = (ARRAY) G5ReadableArray.wrap(expectedSpec, tmpArray);
            return result;
        } else {
            throw ds.invalidG5TypeException(expectedSpec);
        }
    }
}
