/*
 * Converts a variable image to and from a JSON object holding its name, its modifier value, its
 * initial constant position and an array of types, in that fixed order. The name goes through
 * TermSerializer, and each type goes through the services' untyped G5 value handling. deserialize
 * checks each field name in turn, so the write order and the read order must match.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;

public final class VariableImageSerializer implements ISerializationSupport<VariableImage> {

    public static final VariableImageSerializer INSTANCE = new VariableImageSerializer();

    private static final String NAME = "name";
    private static final String MODIFIERS = "modifiers";
    private static final String INIT_CONST_POS = "initConstPos";
    private static final String TYPES = "types";

    @Override
    public void serialize(
            VariableImage value,
            JsonGenerator generator,
            ISerializer.SerializationServices services) throws Exception {

        generator.writeStartObject();

        generator.writeFieldName(NAME);
        // The name is written as a nested value produced by TermSerializer, and deserialize reads
        // it back with the same serializer.
        TermSerializer.INSTANCE.serialize(value.getName(), generator, services);

        generator.writeFieldName(MODIFIERS);
        generator.writeNumber(value.getModifiers());

        generator.writeFieldName(INIT_CONST_POS);
        // The getter's name differs from the field key, but it supplies the value that is read
        // back as initConstPos.
        generator.writeNumber(value.getInitContPos());

        generator.writeArrayFieldStart(TYPES);
        for (IG5Type type : value.getTypes()) {
            services.serializeUntypedG5Value(type, generator);
        }
        generator.writeEndArray();

        generator.writeEndObject();
    }

    @Override
    public VariableImage deserialize(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {

        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        // "name"
        services.assertNextTokenIsField(NAME);
        // Moves the parser from the field name onto the value, so TermSerializer starts at the
        // name's first token.
        parser.nextToken();
        final Term name = TermSerializer.INSTANCE.deserialize(parser, services);

        // "modifiers"
        services.assertNextTokenIsField(MODIFIERS);
        parser.nextToken();
        final int modifiers = parser.getIntValue();

        // "initConstPos"
        services.assertNextTokenIsField(INIT_CONST_POS);
        parser.nextToken();
        final int initConstPos = parser.getIntValue();

        final List<IG5Type> types = new ArrayList<>();

        // "types"
        services.assertNextTokenIsField(TYPES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        // Each element is decoded with IG5Type as the expected class; an empty array yields an
        // empty type list.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            final IG5Type type = services.deserializeUntypedG5Value(IG5Type.class, parser);
            types.add(type);
        }

        services.assertNextTokenIs(JsonToken.END_OBJECT);

        // The constructor's argument order differs from the JSON order: types come before the
        // modifiers and the initial constant position.
        return new VariableImage(name, types, modifiers, initConstPos);
    }

}
