/*
 * Writes and reads annotation values as JSON, using the annotation type's parameter list as the
 * schema. A type with no parameters is written as a placeholder string, and reading it creates a
 * fresh value from the expected type. Otherwise the value becomes an object whose "params" array
 * holds the typed parameter values in declaration order. Reading maps each array position back to
 * a parameter by that order alone, because no parameter names are written.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.List;

public final class G5AnnotationSerializationSupport implements ISerializationSupport<G5Annotation> {

    public static final G5AnnotationSerializationSupport INSTANCE = new G5AnnotationSerializationSupport();

    private static final String PARAMS = "params";

    @Override
    public void serialize(G5Annotation value, JsonGenerator g, ISerializer.SerializationServices ss) throws Exception {
        List<G5AnnotationType.G5AnnotationParam> params = value.getG5Type().params();

        if (value.getG5Type().params().isEmpty()) {
            // The string's content carries nothing. Deserialize never reads it and relies only on
            // the expected type having no parameters.
            g.writeString(""); // ignored
        } else {
            g.writeStartObject();

            g.writeFieldName(PARAMS);
            g.writeStartArray();
            // The order of params() is the only link between an array slot and its parameter. For
            // example, parameters (a, b) produce [value of a, value of b].
            for (G5AnnotationType.G5AnnotationParam paramSpec : params) {
                Object paramValue = value.getParamValue(paramSpec.name.en());
                ss.serializeTypedG5Value(paramValue, g);
            }
            g.writeEndArray();

            g.writeEndObject();
        }
    }

    @Override
    public G5Annotation deserialize(JsonParser p, IDeserializer.DeserializationServices ds) throws Exception {
        G5AnnotationType spec = ds.getExpectedG5Type();
        List<G5AnnotationType.G5AnnotationParam> params = spec.params();

        if (params.isEmpty()) {
            return spec.createValue();
        } else {
            ds.assertNextTokenIsField(PARAMS);
            ds.assertNextTokenIs(JsonToken.START_ARRAY);

            // Moves from START_ARRAY onto the first element, or onto END_ARRAY when the array is
            // empty.
            p.nextToken();

            Object[] paramsValues = new Object[params.size()];
            int i = 0;
            // Slots are filled by index in the same order serialize wrote them. nextToken steps
            // from each value's last token to the next element or to the closing bracket.
            while (p.getCurrentToken() != JsonToken.END_ARRAY) {
                Object paramValue = ds.deserializeTypedG5Value(p);
                paramsValues[i++] = paramValue;
                p.nextToken();
            }

            ds.assertNextTokenIs(JsonToken.END_OBJECT);

            return spec.createValue(paramsValues);
        }
    }
}
