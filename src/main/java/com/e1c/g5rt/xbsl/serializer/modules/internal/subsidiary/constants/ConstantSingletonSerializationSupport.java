/*
 * Converts a constant singleton to and from a JSON object whose only field is its type. The type
 * is written through the untyped G5 value path. On read it is decoded against TYPE_OBJ_UNDEF and
 * cast to G5SingletonType to rebuild the constant.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantSingleton;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ConstantSingletonSerializationSupport implements ISerializationSupport<ConstantSingleton> {

    public static final ConstantSingletonSerializationSupport INSTANCE = new ConstantSingletonSerializationSupport();

    private static final String TYPE_FIELD = "type";

    /**
     * The constructor is private so INSTANCE stays the only instance; the object holds no state.
     */
    private ConstantSingletonSerializationSupport() {
        // singleton
    }

    @Override
    public void serialize(
            ConstantSingleton value,
            JsonGenerator generator,
            ISerializer.SerializationServices services) throws Exception {

        generator.writeStartObject();

        generator.writeFieldName(TYPE_FIELD);
        services.serializeUntypedG5Value(value.type, generator);

        generator.writeEndObject();
    }

    @Override
    public ConstantSingleton deserialize(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {

        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        // "type"
        services.assertNextTokenIsField(TYPE_FIELD);
        parser.nextToken();
        // If the decoded type is not a G5SingletonType, the cast throws ClassCastException.
        final G5SingletonType type = (G5SingletonType) services.deserializeUntypedG5Value(G5Types.TYPE_OBJ_UNDEF, parser);

        // Only the one field is allowed; any token after the type value other than the object's
        // end fails this check.
        services.assertNextTokenIs(JsonToken.END_OBJECT);

        return new ConstantSingleton(type);
    }
}
