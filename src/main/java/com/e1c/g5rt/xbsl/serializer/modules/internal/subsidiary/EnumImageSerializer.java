/*
 * Writes an enum image as a JSON object holding its visibility scope ordinal, its enum type
 * (through BslEnumTypeSerializer) and its annotations (through SerializationHelper), and reads
 * these back in the same order. The EnumImage is rebuilt from the type and the annotations.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface.SerializationHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Set;

public final class EnumImageSerializer implements ISerializationSupport<EnumImage> {

    public static final EnumImageSerializer INSTANCE = new EnumImageSerializer();

    private static final String SCOPE = "scope";
    private static final String TYPE = "type";

    @Override
    public void serialize(
        EnumImage value, JsonGenerator generator, ISerializer.SerializationServices services
    ) throws Exception {
        generator.writeStartObject();

        // The scope is taken from the enum type and stored as its ordinal in VisibilityScope.
        generator.writeNumberField(SCOPE, value.getType().getVisibilityScope().ordinal());
        generator.writeFieldName(TYPE);
        BslEnumTypeSerializer.INSTANCE.serialize(value.getType(), generator, services);
        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);

        generator.writeEndObject();
    }

    @Override
    public EnumImage deserialize(
        JsonParser parser, IDeserializer.DeserializationServices services
    ) throws Exception {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        services.assertNextTokenIsField(SCOPE);
        parser.nextToken();

        int scopeInt = (Integer)parser.getNumberValue();

        // An ordinal equal to or greater than the number of VisibilityScope constants is rejected
        // with IllegalStateException.
        var scopes = VisibilityScope.values();
        if (scopeInt >= scopes.length) {
            throw new IllegalStateException();
        }

        services.assertNextTokenIsField(TYPE);
        parser.nextToken();
        BslEnumType type = BslEnumTypeSerializer.INSTANCE.deserialize(parser, services);
        // Annotations follow the type inside the same object, so readAnnotations must leave the
        // parser on their last token for the closing-brace check below.
        Set<G5Annotation> annotations = SerializationHelper.readAnnotations(parser, services);

        services.assertNextTokenIs(JsonToken.END_OBJECT);
        return new EnumImage(type, annotations);
    }
}
