/*
 * Converts a constant collection to and from a JSON object that holds its element type and an
 * array of its values. Values are written through the typed value path with
 * ModuleImageSerializer.VALUES_TYPE_DOMAINS and read back with the same domains, so both sides
 * depend on that one shared constant. The type goes through the untyped G5 value path instead.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantIterable;
import com.e1c.g5rt.xbsl.serializer.modules.ModuleImageSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConstantCollectionSerializationSupport implements ISerializationSupport<ConstantIterable> {

    public static final ConstantCollectionSerializationSupport INSTANCE = new ConstantCollectionSerializationSupport();

    private static final String TYPE_FIELD = "type";
    private static final String VALUES_FIELD = "values";

    private ConstantCollectionSerializationSupport() {
        // singleton
    }

    @Override
    public void serialize(
            ConstantIterable value,
            JsonGenerator generator,
            ISerializer.SerializationServices services) throws Exception {

        generator.writeStartObject();

        generator.writeFieldName(TYPE_FIELD);
        // value.type is written untyped; on read it is decoded against TYPE_OBJ_UNDEF and cast
        // back to G5GenType.
        services.serializeUntypedG5Value(value.type, generator);

        generator.writeFieldName(VALUES_FIELD);
        generator.writeStartArray();
        // Elements are walked as plain objects, and each is written with serializeTypedValue,
        // which keeps their order for the rebuilt list.
        final Iterator<Object> iterator = value.getAsObjects();
        while (iterator.hasNext()) {
            services.serializeTypedValue(
                    iterator.next(),
                    generator,
                    ModuleImageSerializer.VALUES_TYPE_DOMAINS);
        }

        generator.writeEndArray();

        generator.writeEndObject();
    }

    @Override
    public ConstantIterable deserialize(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {

        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        // "type"
        services.assertNextTokenIsField(TYPE_FIELD);
        parser.nextToken();
        // A decoded value that is not a G5GenType makes this cast throw ClassCastException, which
        // fails the whole read.
        final var type = (G5GenType) services.deserializeUntypedG5Value(G5Types.TYPE_OBJ_UNDEF, parser);

        // "values"
        services.assertNextTokenIsField(VALUES_FIELD);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        final List<Object> values = new ArrayList<>();
        // Each element is read starting at its first token; an empty values array gives an empty
        // list that is passed to create.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            values.add(services.deserializeTypedValue(parser, ModuleImageSerializer.VALUES_TYPE_DOMAINS));
        }

        services.assertNextTokenIs(JsonToken.END_OBJECT);

        return ConstantIterable.create(values, type);
    }

}
