/*
 * Writes one user-object property as a JSON object holding its name term, annotations, readonly
 * and required flags, and type list. It reads those fields back in the same fixed order into a
 * BslUserObjectCtMetaProperty. The owner is not stored in the entry: the caller passes it in, as
 * ObjectIfaceSerializer does with the owner type it has already resolved.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.compiler.BslUserObjectCtMOBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.TermSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Set;

public final class PropertyIfaceSerializer {

    /**
     * Shared instance with no state.
     */
    public static final PropertyIfaceSerializer INSTANCE = new PropertyIfaceSerializer();

    public void serialize(BslUserObjectCtMOBuilder.BslUserObjectCtMetaProperty value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeStartObject();

        generator.writeFieldName(NAME);
        TermSerializer.INSTANCE.serialize(value.getNameTerm(), generator, services);

        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);
        // Stores the inverse of isWriteable, so a writeable property is written as readonly false.
        generator.writeBooleanField(READONLY, !value.isWriteable());
        generator.writeBooleanField(REQUIRED, value.isRequired());

        generator.writeArrayFieldStart(TYPES);
        // Types pass through GenericUtils.typesUser before writing, so the set rebuilt on reading
        // holds only what that call returns.
        for (IG5Type type : GenericUtils.typesUser(value.getTypes())) {
            services.serializeUntypedG5Value(type, generator);
        }
        generator.writeEndArray();

        generator.writeEndObject();
    }

    public BslUserObjectCtMOBuilder.BslUserObjectCtMetaProperty deserialize(G5TypeSpec owner, JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        // The caller must leave the parser on this property's opening brace.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        services.assertNextTokenIsField(NAME);
        // Advances to the name value so that TermSerializer starts on its first token.
        parser.nextToken();
        Term name = TermSerializer.INSTANCE.deserialize(parser, services);

        Set<G5Annotation> annotations = SerializationHelper.readAnnotations(parser, services);

        services.assertNextTokenIsField(READONLY);
        parser.nextToken();
        // Jackson's getBooleanValue throws if the token is not true or false.
        boolean readonly = parser.getBooleanValue();

        services.assertNextTokenIsField(REQUIRED);
        parser.nextToken();
        boolean required = parser.getBooleanValue();

        G5TypeSet.G5TypeSetBuilder types = G5TypeSet.builder();
        services.assertNextTokenIsField(TYPES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        // Reads type values until the closing bracket; an empty array yields an empty type set.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            IG5Type type = services.deserializeUntypedG5Value(IG5Type.class, parser);
            types.add(type);
        }

        services.assertNextTokenIs(JsonToken.END_OBJECT);

        // The owner comes from the caller, and the readonly flag is passed as read, not inverted
        // back.
        return new BslUserObjectCtMOBuilder.BslUserObjectCtMetaProperty(owner, name, types.build(), readonly, required, annotations);
    }

    private static final String NAME = "name";
    private static final String READONLY = "readonly";
    private static final String REQUIRED = "required";
    private static final String TYPES = "types";
}
