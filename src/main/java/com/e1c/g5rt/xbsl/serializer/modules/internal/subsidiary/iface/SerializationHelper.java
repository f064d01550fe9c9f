/*
 * Holds shared helpers that write and read annotation arrays and parameter descriptions.
 * Parameters are stored column by column: four parallel arrays of default values, type lists,
 * names and annotation lists, each with one entry per parameter index. readParams reads the four
 * arrays in the order writeParamsInfo writes them into ParamsInfo lists, and readBslParams joins
 * them by index into BslMetaParameter objects. Each annotation helper writes or reads a named
 * array, with "annotations" as the default key.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.iface;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.serializer.modules.ModuleImageSerializer;
import com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.TermSerializer;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SerializationHelper {
    private static final String PARAM_DEF_VALUES = "paramDefValues";

    private static final String PARAM_TYPES = "paramTypes";

    private static final String PARAM_NAMES = "paramNames";

    private static final String PARAM_ANNOTATIONS = "paramAnnotations";

    public static void writeParamsInfo(IParameterCollection value, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeArrayFieldStart(PARAM_DEF_VALUES);
        // Every parameter produces exactly one entry, so the position in each array matches the
        // parameter index.
        for (int i = 0; i < value.getParametersCount(); i++) {
            Object defVal = value.getParameterDefaultValue(i);

            // A missing default is written as JSON null to keep its slot. readParams turns the
            // null back into null, and readBslParams then gives that parameter no default getter.
            if (defVal != null) {
                services.serializeTypedValue(defVal, generator, ModuleImageSerializer.VALUES_TYPE_DOMAINS);
            } else {
                generator.writeNull();
            }
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(PARAM_TYPES);
        for (int i = 0; i < value.getParametersCount(); i++) {
            // Each parameter gets its own nested array, even when it has no types, so positions
            // stay aligned with the other arrays.
            generator.writeStartArray();
            for (IG5Type type : GenericUtils.typesUser(value.getParameterTypes(i))) {
                services.serializeUntypedG5Value(type, generator);
            }
            generator.writeEndArray();
        }
        generator.writeEndArray();


        generator.writeArrayFieldStart(PARAM_NAMES);
        for (int i = 0; i < value.getParametersCount(); i++) {
            TermSerializer.INSTANCE.serialize(value.getParameterNameTerm(i), generator, services);
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(PARAM_ANNOTATIONS);
        for (int i = 0; i < value.getParametersCount(); i++) {
            generator.writeStartArray();
            for (G5Annotation ann : value.getParameterAnnotations(i)) {
                services.serializeTypedG5Value(ann, generator);
            }
            generator.writeEndArray();
        }
        generator.writeEndArray();
    }

    /**
     * The four lists are indexed by parameter position and filled by readParams. readParams does
     * not compare their lengths, while readBslParams relies on all four being equal.
     */
    public static final class ParamsInfo {
        public final List<Object> defValues = new ArrayList<>();
        public final List<G5TypeSet> types = new ArrayList<>();
        public final List<Term> names = new ArrayList<>();
        public final List<Set<G5Annotation>> annotations = new ArrayList<>();
    }

    public static ParamsInfo readParams(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        ParamsInfo result = new ParamsInfo();

        services.assertNextTokenIsField(PARAM_DEF_VALUES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            // A null entry marks a parameter without a default and must not go to the typed-value
            // reader.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                result.defValues.add(null);
                continue;
            }

            Object val = services.deserializeTypedValue(parser, ModuleImageSerializer.VALUES_TYPE_DOMAINS);
            result.defValues.add(val);
        }

        services.assertNextTokenIsField(PARAM_TYPES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            G5TypeSet.G5TypeSetBuilder paramTypes = G5TypeSet.builder();
            // Each element of paramTypes must itself be an array, one per parameter.
            services.assertCurrentTokenIs(JsonToken.START_ARRAY);

            while (parser.nextToken() != JsonToken.END_ARRAY) {
                IG5Type type = services.deserializeUntypedG5Value(IG5Type.class, parser);
                paramTypes.add(type);
            }

            result.types.add(paramTypes.build());
        }

        services.assertNextTokenIsField(PARAM_NAMES);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            result.names.add( TermSerializer.INSTANCE.deserialize(parser, services) );
        }

        services.assertNextTokenIsField(PARAM_ANNOTATIONS);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            ImmutableSet.Builder<G5Annotation> builder = ImmutableSet.builder();
            // Each element of paramAnnotations must be an inner array holding that parameter's
            // annotations.
            services.assertCurrentTokenIs(JsonToken.START_ARRAY);
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                final G5Annotation val = (G5Annotation) services.deserializeTypedValue(parser, ModuleImageSerializer.VALUES_TYPE_DOMAINS);
                builder.add(val);
            }
            result.annotations.add( builder.build() );
        }

        return result;
    }

    public static List<BslMetaParameter> readBslParams(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        ParamsInfo result = readParams(parser, services);

        // No names means no parameters. For example, a method without parameters writes four empty
        // arrays and gets an empty immutable list here.
        if (result.names.isEmpty()) {
            return ImmutableList.of();
        }

        ImmutableList.Builder<BslMetaParameter> params = ImmutableList.builderWithExpectedSize(result.names.size());

        // The name count drives the loop. For example, with names [a, b] and defValues [null, 5],
        // parameter a gets no getter and b gets one that returns 5.
        for (int i = 0; i < result.names.size(); i++) {
            final Object defVal = result.defValues.get(i);

            // Copies the default into a final local so the lambda returns the same value on every
            // call.
            final BslMetaParameter.IDefaultValueGetter defValGetter = defVal == null ? null : () -> defVal;
            params.add(BslMetaParameter.param(result.names.get(i), defValGetter, result.types.get(i), result.annotations.get(i)));
        }

        return params.build();
    }

    /**
     * The field is always written, as [] for an empty set; the array order follows the set's
     * iteration order.
     */
    public static void writeAnnotations(String field, Set<G5Annotation> annotations, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeArrayFieldStart(field);

        for (G5Annotation ann : annotations) {
            services.serializeTypedG5Value(ann, generator);
        }

        generator.writeEndArray();
    }

    private static final String ANNOTATIONS = "annotations";

    /**
     * Convenience overload that uses the default "annotations" key, matched on reading by the
     * two-argument readAnnotations.
     */
    public static void writeAnnotations(Set<G5Annotation> annotations, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        writeAnnotations(ANNOTATIONS, annotations, generator, services);
    }

    public static Set<G5Annotation> readAnnotations(String field, JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        // Guava's ImmutableSet.Builder drops duplicate annotations and keeps the order in which
        // each first appeared.
        ImmutableSet.Builder<G5Annotation> builder = ImmutableSet.builder();
        services.assertNextTokenIsField(field);
        services.assertNextTokenIs(JsonToken.START_ARRAY);
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            // Each element must deserialize to a G5Annotation, or the cast throws
            // ClassCastException.
            final G5Annotation val = (G5Annotation) services.deserializeTypedValue(parser, ModuleImageSerializer.VALUES_TYPE_DOMAINS);
            builder.add(val);
        }

        return builder.build();
    }

    public static Set<G5Annotation> readAnnotations(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        return readAnnotations(ANNOTATIONS, parser, services);
    }
}
