/*
 * Writes a method's interface as one JSON object and reads it back as either a function or a
 * procedure. Fields go in a fixed order: name, scope, override, abstract, parameters, annotations,
 * hasRet and returnTypes, and deserialize asserts each one in that order, so the two methods must
 * change together. The hasRet flag alone decides which class is built: true gives a
 * BslCtMetaFunction with the return types read, false gives a BslCtMetaProcedure.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.TermSerializer;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

public final class MethodIfaceSerializer {
    
    public static final MethodIfaceSerializer INSTANCE = new MethodIfaceSerializer();

    private static final String NAME = "name";
    private static final String HAS_RET = "hasRet";
    private static final String RETURN_TYPES = "returnTypes";
    private static final String SCOPE = "scope";
    private static final String IS_OVERRIDE = "override";
    private static final String IS_ABSTRACT = "abstract";

    public void serialize(ITypeCtMetaMethod value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeStartObject();
        // name
        generator.writeFieldName(NAME);
        TermSerializer.INSTANCE.serialize(value.getNameTerm(), generator, services);
        // visibility scope
        generator.writeNumberField(SCOPE, value.getVisibilityScope().ordinal());
        // override
        generator.writeBooleanField(IS_OVERRIDE, value.isOverride());
        // abstract
        generator.writeBooleanField(IS_ABSTRACT, value.isAbstract());
        // params
        SerializationHelper.writeParamsInfo(value, generator, services);
        // annotations
        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);
        // hasRet
        generator.writeBooleanField(HAS_RET, value.hasReturnValue());
        // ret types
        generator.writeArrayFieldStart(RETURN_TYPES);
        // Return types are written even for a method with no return value, because the reader
        // expects the array in every case.
        for (IG5Type type : GenericUtils.typesUser(value.getReturnTypes())) {
            services.serializeUntypedG5Value(type, generator);
        }
        generator.writeEndArray();
        generator.writeEndObject();
    }

    public ITypeCtMetaMethod deserialize(G5TypeSpec owner, JsonParser parser,
        IDeserializer.DeserializationServices services) throws Exception {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        // name
        services.assertNextTokenIsField(NAME);
        parser.nextToken();
        final Term name = TermSerializer.INSTANCE.deserialize(parser, services);
        // visibility scope
        services.assertNextTokenIsField(SCOPE);
        parser.nextToken();
        // Scope travels as the VisibilityScope ordinal, so 0 maps to values()[0], and reordering
        // the enum's constants would remap stored methods.
        int scopeInt = (Integer) parser.getNumberValue();
        final VisibilityScope scope = VisibilityScope.values()[scopeInt];
        // override
        services.assertNextTokenIsField(IS_OVERRIDE);
        parser.nextToken();
        // getBooleanValue reads the current token, which is why nextToken must move onto the value
        // first.
        boolean isOverride = parser.getBooleanValue();
        // abstract
        services.assertNextTokenIsField(IS_ABSTRACT);
        parser.nextToken();
        boolean isAbstract = parser.getBooleanValue();
        // params
        final List<BslMetaParameter> params = SerializationHelper.readBslParams(parser, services);
        // annotations
        final Set<G5Annotation> annotations = SerializationHelper.readAnnotations(parser, services);
        // hasRet
        services.assertNextTokenIsField(HAS_RET);
        parser.nextToken();
        boolean hasRet = parser.getBooleanValue();
        // ret type
        ImmutableList.Builder<IG5Type> returnTypes = ImmutableList.builder();
        services.assertNextTokenIsField(RETURN_TYPES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        // The array is read to its end even when hasRet is false, so the parser is past it before
        // the closing-object check.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            IG5Type type = services.deserializeUntypedG5Value(IG5Type.class, parser);
            returnTypes.add(type);
        }
        // The object must close straight after returnTypes.
        services.assertNextTokenIs(JsonToken.END_OBJECT);
        // The class is chosen by hasRet, not by whether any return types were read, so a false
        // flag drops any types read above.
        if(hasRet)
            return new BslCtMetaFunction(owner, name, scope, returnTypes.build(), params, isOverride, isAbstract, annotations);
        else
            return new BslCtMetaProcedure(owner, name, scope, params, isOverride, isAbstract, annotations);
    }
}
