/*
 * Stores a G5 type as a plain JSON string taken from serializeByName and restores it by resolving
 * that name through the deserialization services. The Never and Void types serve as a fallback
 * when that resolution returns null.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class StdTypeSerializationSupport implements ISerializationSupport<IG5Type> {

    public static final StdTypeSerializationSupport INSTANCE = new StdTypeSerializationSupport();

    @Override
    public void serialize(IG5Type type, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeString(type.serializeByName());
    }

    @Override
    public IG5Type deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        services.assertCurrentTokenIs(JsonToken.VALUE_STRING);
        String typeName = parser.getText();
        IG5Type result = services.resolveG5Type(typeName);
        // When resolveG5Type returns null, the name is tested with hasValue against the Never and
        // Void terms, in that order. Any other unresolved name raises the exception built by
        // weirdStringException, carrying the offending string.
        if(result == null) {
            if(NeverG5Type.NEVER_TERM.hasValue(typeName)) {
                return NeverG5Type.INSTANCE;
            } else if(VoidG5Type.VOID_TERM.hasValue(typeName)) {
                return VoidG5Type.INSTANCE;
            } else {
                throw services.weirdStringException(typeName, "Unknown G5 type '" + typeName + "'");
            }
        }
        return result;
    }
}
