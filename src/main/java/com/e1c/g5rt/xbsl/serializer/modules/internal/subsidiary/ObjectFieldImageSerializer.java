/*
 * Serializes one field of an object image as a JSON object holding its name term, annotations,
 * initial value, readonly and required flags, and the set of allowed types. The reader enforces
 * the writer's field order exactly and finishes on the object's END_OBJECT, so the two methods
 * must change together.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.serializer.modules.ModuleImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface.SerializationHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ObjectFieldImageSerializer implements ISerializationSupport<ObjectImage.ObjectFieldImage> {

    public static final ObjectFieldImageSerializer INSTANCE = new ObjectFieldImageSerializer();

    private static final String NAME = "name";
    private static final String INIT_VALUE = "initValue";
    private static final String TYPES = "types";
    private static final String READONLY = "readonly";
    private static final String REQUIRED = "required";

    @Override
    public void serialize(ObjectImage.ObjectFieldImage value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {

        generator.writeStartObject();

        generator.writeFieldName(NAME);
        TermSerializer.INSTANCE.serialize(value.getName(), generator, services);

        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);

        // initValue is always written. A missing value becomes JSON null. A present value is
        // written with its type within ModuleImageSerializer.VALUES_TYPE_DOMAINS, the same domains
        // the reader passes to deserializeTypedValue.
        generator.writeFieldName(INIT_VALUE);
        if (value.getInitValue() != null) {
            services.serializeTypedValue(value.getInitValue(), generator,
                    ModuleImageSerializer.VALUES_TYPE_DOMAINS);
        } else {
            generator.writeNull();
        }

        generator.writeFieldName(READONLY);
        generator.writeBoolean(value.isReadonly());

        generator.writeFieldName(REQUIRED);
        generator.writeBoolean(value.isRequired());

        // Types are written as untyped G5 values. An empty type set still produces an empty array,
        // which the reader requires.
        generator.writeArrayFieldStart(TYPES);
        for (final var type : value.getTypes()) {
            services.serializeUntypedG5Value(type, generator);
        }
        generator.writeEndArray();

        generator.writeEndObject();
    }

    @Override
    public ObjectImage.ObjectFieldImage deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {

        // Expects the parser on START_OBJECT and leaves it on the matching END_OBJECT.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        services.assertNextTokenIsField(NAME);
        parser.nextToken();
        final var name = TermSerializer.INSTANCE.deserialize(parser, services);

        final var annotations = SerializationHelper.readAnnotations(parser, services);

        services.assertNextTokenIsField(INIT_VALUE);
        parser.nextToken();
        Object initVal;
        // A JSON null here restores a null initial value. Any other token must start a typed value
        // as written by serialize.
        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
            initVal = null;
        } else {
            initVal = services.deserializeTypedValue(parser, ModuleImageSerializer.VALUES_TYPE_DOMAINS);
        }

        services.assertNextTokenIsField(READONLY);
        parser.nextToken();
        final var readonly = parser.getBooleanValue();

        services.assertNextTokenIsField(REQUIRED);
        parser.nextToken();
        final var required = parser.getBooleanValue();
        // Types accumulate in a G5TypeSet builder, which is built only once the array has closed.
        final var types = G5TypeSet.builder();

        services.assertNextTokenIsField(TYPES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            var type = services.deserializeUntypedG5Value(IG5Type.class, parser);
            types.add(type);
        }
        
        // The closing brace is checked explicitly because the types loop stops on END_ARRAY, one
        // token before the object's end.
        services.assertNextTokenIs(JsonToken.END_OBJECT);

        // The constructor order differs from the JSON field order: types come before the flags,
        // and the init value and annotations come last.
        return new ObjectImage.ObjectFieldImage(name, types.build(), readonly, required, initVal, annotations);
    }
}
