/*
 * Converts a type set to and from a bare JSON array of types, with no wrapping object. Each member
 * is written through the untyped G5 value path in the set's iteration order. On read, each element
 * is decoded as a raw generic over TypeG5Type and added to a G5TypeSet builder.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TypeSetConstSerializationSupport implements ISerializationSupport<G5TypeSet> {

    public static final TypeSetConstSerializationSupport INSTANCE = new TypeSetConstSerializationSupport();

    private TypeSetConstSerializationSupport() {
        // singleton
    }

    @Override
    public void serialize(
            G5TypeSet typeSet,
            JsonGenerator generator,
            ISerializer.SerializationServices services) throws Exception {

        generator.writeStartArray();

        for (IG5Type g5type : typeSet) {
            services.serializeUntypedG5Value(g5type, generator);
        }

        generator.writeEndArray();
    }

    @Override
    public G5TypeSet deserialize(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {

        // Unlike the object-based serializers, this one leaves the parser on the closing END_ARRAY
        // and checks no trailing token, since the array is the whole value.
        services.assertCurrentTokenIs(JsonToken.START_ARRAY);

        final var types = G5TypeSet.builder();

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            // The expected type is a raw generic wrapping TypeG5Type.INSTANCE; a decoded value
            // that is not an IG5Type makes the cast throw.
            final IG5Type type = (IG5Type) services.deserializeUntypedG5Value(G5GenType.makeRaw(TypeG5Type.INSTANCE), parser);
            types.add(type);
        }

        // An empty array yields a set built from an empty builder.
        return types.build();
    }
}
