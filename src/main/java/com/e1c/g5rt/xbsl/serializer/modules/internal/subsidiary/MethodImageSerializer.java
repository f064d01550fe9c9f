/*
 * Writes a compiled method image as one JSON object and reads it back, handing terms, variables,
 * try blocks, lambdas and additional data to sibling serializers, and annotations and parameters
 * to SerializationHelper. The reader walks the fields strictly in the order the writer emits them
 * and checks each field name as it goes. Reordering, renaming or inserting a field in serialize
 * therefore needs the same change in deserialize. Only owner and expPresentation are optional;
 * every other field is always present, including empty arrays. Both methods take the owner of the
 * enclosing module, which is what the owner field is compared against.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.engine.image.LambdaImage;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.TryBlockImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface.SerializationHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds no instance state, so the shared INSTANCE can serve every caller.
 */
public final class MethodImageSerializer {

    public static final MethodImageSerializer INSTANCE = new MethodImageSerializer();

    private static final String OWNER = "owner";
    private static final String NAME = "name";
    private static final String MODIFIERS = "modifiers";
    private static final String VARIABLES = "variables";
    private static final String START_ADDR = "startAddr";
    private static final String RETURN_TYPES = "returnTypes";
    private static final String TRY_BLOCKS = "tryBlocks";
    private static final String LAMBDAS = "lambdas";
    private static final String EXP_PRESENTATION = "expPresentation";
    private static final String ADDITIONAL_DATA = "additionalData";

    public void serialize(G5TypeSpec moduleOwner, MethodImage value, JsonGenerator generator,
        ISerializer.SerializationServices services) throws Exception {

        generator.writeStartObject();

        // The owner is written only when it is set and differs from moduleOwner, as the full name
        // from its QNames. The reader substitutes moduleOwner whenever the field is absent.
        if (value.owner() != null && !value.owner().equals(moduleOwner)) {
            generator.writeFieldName(OWNER);
            generator.writeString(value.owner().getQNames().getFullNameInDefault());
        }

        generator.writeFieldName(NAME);
        TermSerializer.INSTANCE.serialize(value.getNameTerm(), generator, services);

        SerializationHelper.writeAnnotations(value.getAnnotations(), generator, services);

        generator.writeFieldName(MODIFIERS);
        generator.writeNumber(value.getModifiers());

        // Variables are written in index order, and deserialize rebuilds the array in the same
        // order, so variable positions survive the round trip.
        generator.writeArrayFieldStart(VARIABLES);
        for (var i = 0; i < value.getVariableCount(); i++) {
            VariableImageSerializer.INSTANCE.serialize(value.getVariable(i), generator, services);
        }
        generator.writeEndArray();

        // Parameter info sits between the variables array and startAddr.
        // SerializationHelper.readParams is called at the matching point on read.
        SerializationHelper.writeParamsInfo(value, generator, services);

        generator.writeFieldName(START_ADDR);
        generator.writeNumber(value.getStartAddr());

        generator.writeArrayFieldStart(RETURN_TYPES);
        for (final var type : value.getReturnTypes()) {
            services.serializeUntypedG5Value(type, generator);
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(TRY_BLOCKS);
        for (var i = 0; i < value.getTryBlocksCount(); i++) {
            TryBlockImageSerializer.INSTANCE.serialize(value.getTryBlock(i), generator, services);
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(LAMBDAS);
        for (var i = 0; i < value.getLambdasCount(); i++) {
            LambdaImageSerializer.INSTANCE.serialize(value.getLambda(i), generator, services);
        }
        generator.writeEndArray();

        // The additionalData object is always written, even when empty, so the reader can require
        // the field unconditionally. The braces are written here, and only their contents come
        // from MethodAdditionalDataSerializer.
        generator.writeFieldName(ADDITIONAL_DATA);
        generator.writeStartObject();
        if (null != value.getAdditionalData()) {
            MethodAdditionalDataSerializer.INSTANCE.serialize(value.getAdditionalData(), generator, services);
        }
        generator.writeEndObject();

        // expPresentation is optional and is always the last field. This lets the reader detect it
        // just by checking whether the next token is END_OBJECT.
        if (value.getExplicitPresentation() != null) {
            generator.writeFieldName(EXP_PRESENTATION);
            TermSerializer.INSTANCE.serialize(value.getExplicitPresentation(), generator, services);
        }
        generator.writeEndObject();
    }

    public MethodImage deserialize(G5TypeSpec moduleOwner, JsonParser parser,
        IDeserializer.DeserializationServices services) throws Exception {
        // Expects the parser on the method's START_OBJECT and leaves it on the matching
        // END_OBJECT.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);
        // Steps onto the first field name. That name is either owner or, when the owner was
        // omitted, name.
        parser.nextToken();
        String fieldName = parser.getCurrentName();

        G5TypeSpec owner = moduleOwner;
        // A present owner is resolved through the type provider from its parsed qualified name.
        // The extra nextToken moves onto the name field, so both branches reach the NAME check on
        // the same token.
        if (fieldName.equals(OWNER)) {
            services.assertNextTokenIs(JsonToken.VALUE_STRING);
            owner = services.typeProvider()
                .getByQName(NamespaceUtils.parseQName(parser.getValueAsString()));
            parser.nextToken();
        }

        services.assertCurrentTokenIsField(NAME);
        parser.nextToken();
        Term name = TermSerializer.INSTANCE.deserialize(parser, services);

        Set<G5Annotation> anns = SerializationHelper.readAnnotations(parser, services);

        // Scalar fields follow one pattern: advance to the field name and check it, then one
        // nextToken onto the value.
        services.assertNextTokenIsField(MODIFIERS);
        parser.nextToken();
        int modifiers = parser.getIntValue();

        List<VariableImage> variables = new ArrayList<>();
        services.assertNextTokenIsField(VARIABLES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        // This loop advances before every element and ends on END_ARRAY. Each element deserializer
        // therefore starts on the element's first token and must stop on its last.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            VariableImage variable = VariableImageSerializer.INSTANCE.deserialize(parser, services);
            variables.add(variable);
        }

        final var params = SerializationHelper.readParams(parser, services);

        services.assertNextTokenIsField(START_ADDR);
        parser.nextToken();
        int startAddr = parser.getIntValue();

        List<IG5Type> returnTypes = new ArrayList<>();

        services.assertNextTokenIsField(RETURN_TYPES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            IG5Type returnType = services.deserializeUntypedG5Value(IG5Type.class, parser);
            returnTypes.add(returnType);
        }

        List<TryBlockImage> tryBlocks = new ArrayList<>();
        services.assertNextTokenIsField(TRY_BLOCKS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            TryBlockImage tryBlockImage = TryBlockImageSerializer.INSTANCE.deserialize(parser, services);
            tryBlocks.add(tryBlockImage);
        }

        List<LambdaImage> lambdas = new ArrayList<>();
        services.assertNextTokenIsField(LAMBDAS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            LambdaImage lambda = LambdaImageSerializer.INSTANCE.deserialize(parser, services);
            lambdas.add(lambda);
        }

        // The parser is still on the additionalData field name when
        // MethodAdditionalDataSerializer.deserialize receives it, and that call consumes the whole
        // object.
        services.assertNextTokenIsField(ADDITIONAL_DATA);
        var additionalData = MethodAdditionalDataSerializer.INSTANCE.deserialize(parser, services);

        Term explicitPresentation = null;

        // After additionalData, the next token is either the closing END_OBJECT or the optional
        // expPresentation field name.
        if (parser.nextToken() != JsonToken.END_OBJECT) {
            services.assertCurrentTokenIsField(EXP_PRESENTATION);
            parser.nextToken();
            explicitPresentation = TermSerializer.INSTANCE.deserialize(parser, services);
            services.assertNextTokenIs(JsonToken.END_OBJECT);
        }

        // An empty default-value list maps to the shared MethodImage.EMPTY_OBJS rather than a new
        // zero-length array. The constructor takes its arguments in a different order from the
        // JSON fields.
        return new MethodImage(
            owner, name, modifiers, variables.toArray(new VariableImage[0]), lambdas,
            params.defValues.isEmpty() ? MethodImage.EMPTY_OBJS : params.defValues.toArray(new Object[0]),
            tryBlocks.toArray(new TryBlockImage[0]),
            params.types, params.annotations, params.names,
            startAddr, returnTypes, anns, explicitPresentation, additionalData);
    }
}
