/*
 * Writes a module constant's interface as one JSON object and reads it back, in the fixed field
 * order name, annotations, scope, types and val. The reader asserts each field in that same order,
 * so any change to the writer's order or field names must be made in deserialize too. Names go
 * through TermSerializer, annotations through SerializationHelper, and the type list and value
 * through the serialization services.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.serializer.modules.ModuleImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.TermSerializer;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaConstant;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.Set;

public final class ConstantIfaceSerializer {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ConstantIfaceSerializer INSTANCE = new ConstantIfaceSerializer();

    private static final String NAME = "name";
    private static final String TYPES = "types";
    private static final String SCOPE = "scope";
    private static final String VALUE = "val";

    public void serialize(IMetaConstant value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeStartObject();
        // name
        generator.writeFieldName(NAME);
        TermSerializer.INSTANCE.serialize(value.getNameTerm(), generator, services);
        // annotations
        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);
        // visibility scope
        generator.writeNumberField(SCOPE, value.getVisibilityScope().ordinal());
        // types
        generator.writeArrayFieldStart(TYPES);
        // Only the types that GenericUtils.typesUser returns for the constant's types are written,
        // each without a type tag, so the reader must know to expect IG5Type values.
        for (IG5Type type : GenericUtils.typesUser(value.getTypes())) {
            services.serializeUntypedG5Value(type, generator);
        }
        generator.writeEndArray();
        // value
        generator.writeFieldName(VALUE);
        // The value is written with its type so the reader can rebuild it, and both sides must
        // pass the same ModuleImageSerializer.VALUES_TYPE_DOMAINS.
        services.serializeTypedValue(value.getValue(), generator, ModuleImageSerializer.VALUES_TYPE_DOMAINS);
        generator.writeEndObject();
    }

    public IMetaConstant deserialize(G5TypeSpec owner, JsonParser parser,
        IDeserializer.DeserializationServices services) throws Exception {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        // name
        services.assertNextTokenIsField(NAME);
        // Steps onto the name's value token, which is where TermSerializer then reads from.
        parser.nextToken();
        final Term name = TermSerializer.INSTANCE.deserialize(parser, services);
        // annotations
        final Set<G5Annotation> annotations = SerializationHelper.readAnnotations(parser, services);
        // visibility scope
        services.assertNextTokenIsField(SCOPE);
        parser.nextToken();
        // Scope is stored as its enum ordinal, so stored 1 maps back to values()[1], and
        // reordering VisibilityScope's constants would change the meaning of stored images. A
        // number outside the range throws ArrayIndexOutOfBoundsException.
        int scopeInt = (Integer) parser.getNumberValue();
        final VisibilityScope scope = VisibilityScope.values()[scopeInt];
        // types
        final G5TypeSet.G5TypeSetBuilder  types = G5TypeSet.builder();
        services.assertNextTokenIsField(TYPES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        // Each pass advances to the next array element and the loop stops at END_ARRAY, so an
        // empty array yields an empty type set.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            IG5Type type = services.deserializeUntypedG5Value(IG5Type.class, parser);
            types.add(type);
        }
        // value
        services.assertNextTokenIsField(VALUE);
        parser.nextToken();
        Object value = services.deserializeTypedValue(parser, ModuleImageSerializer.VALUES_TYPE_DOMAINS);
        services.assertNextTokenIs(JsonToken.END_OBJECT);
        // The constructor takes no annotations, so an anonymous subclass returns the set read
        // above from getAnnotations.
        return new BslMetaConstant(owner, name, types.build(), scope, value)
        { @Override public Set<G5Annotation> getAnnotations(){ return annotations; }};
    }

}
