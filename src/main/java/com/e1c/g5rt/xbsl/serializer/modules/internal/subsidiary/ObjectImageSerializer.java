/*
 * Serializes an object type image as a fixed sequence of fields: its qualified type name,
 * annotations, name term, visibility scope, fields and constructor annotations. The reader checks
 * each field in that order. Fields are delegated to ObjectFieldImageSerializer, and both
 * annotation sets to SerializationHelper, the constructor set under its own key. On read, the type
 * is resolved by name only after the whole object has been parsed.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface.SerializationHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ObjectImageSerializer implements ISerializationSupport<ObjectImage<?>> {

    private static final String TYPE_NAME = "type";
    private static final String NAME = "name";
    private static final String SCOPE = "scope";
    private static final String FIELDS = "fields";
    private static final String CONSTRUCTOR_ANNOTATIONS = "ctorAnns";

    public static final ObjectImageSerializer INSTANCE = new ObjectImageSerializer();

    @Override
    public void serialize(ObjectImage<?> value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {

        generator.writeStartObject();

        // value.getType() must be a BslObjectType, or the cast throws ClassCastException. The full
        // name from its QNames is what deserialize later resolves.
        generator.writeFieldName(TYPE_NAME);
        generator.writeString(((BslObjectType) value.getType()).getQNames().getFullNameInDefault());

        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);

        generator.writeFieldName(NAME);
        TermSerializer.INSTANCE.serialize(value.getName(), generator, services);

        // Scope is stored as a VisibilityScope ordinal, so reordering that enum changes the
        // meaning of stored images.
        generator.writeNumberField(SCOPE, ((BslObjectType) value.getType()).getVisibilityScope().ordinal());

        generator.writeArrayFieldStart(FIELDS);
        for (var i = 0; i < value.getFieldsCount(); i++) {
            ObjectFieldImageSerializer.INSTANCE.serialize(value.getField(i), generator, services);
        }
        generator.writeEndArray();

        // Constructor annotations go under the ctorAnns key through the named overload. This keeps
        // them apart from the type's own annotations, which were written earlier without a key
        // argument.
        SerializationHelper.writeAnnotations(CONSTRUCTOR_ANNOTATIONS, value.getCtorAnnotations(), generator, services);

        generator.writeEndObject();
    }

    @Override
    public ObjectImage<?> deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {

        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        services.assertNextTokenIsField(TYPE_NAME);
        // The type name is kept as plain text and resolved only when the image is constructed.
        services.assertNextTokenIs(JsonToken.VALUE_STRING);
        String qname = parser.getText();

        Set<G5Annotation> anns = SerializationHelper.readAnnotations(parser, services);

        services.assertNextTokenIsField(NAME);
        parser.nextToken();
        TermSerializer.INSTANCE.deserialize(parser, services);

        services.assertNextTokenIsField(SCOPE);
        parser.nextToken();
        // The scope must be a VisibilityScope ordinal. Any value at or beyond values().length
        // fails with IllegalStateException.
        int scope = (Integer) parser.getNumberValue();
        if (scope >= VisibilityScope.values().length) {
            throw new IllegalStateException();
        }

        List<ObjectImage.ObjectFieldImage> fields = new ArrayList<>();
        services.assertNextTokenIsField(FIELDS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            ObjectImage.ObjectFieldImage field = ObjectFieldImageSerializer.INSTANCE.deserialize(parser, services);
            fields.add(field);
        }

        // Read with the same ctorAnns key that serialize wrote them under.
        Set<G5Annotation> ctorAnnotations = SerializationHelper.readAnnotations(CONSTRUCTOR_ANNOTATIONS, parser, services);

        // The fields loop ends on END_ARRAY, so the object's closing brace must come next and is
        // checked here.
        services.assertNextTokenIs(JsonToken.END_OBJECT);

        // The resolved type is cast to BslObjectType, mirroring the writer's precondition on
        // value.getType().
        return new ObjectImage<>((BslObjectType) services.resolveG5Type(qname),
                fields.toArray(new ObjectImage.ObjectFieldImage[0]), anns, ctorAnnotations);
    }
}
