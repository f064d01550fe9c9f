/*
 * Writes a BslServerMethodInterface as one JSON object with fixed keys in a fixed order: name,
 * modifiers, paramTypes, paramNames, paramsDefaultValues, hasRetVal, returnTypes and annotations.
 * Parameter and return types go through the untyped G5 path, while default values and annotations
 * are written with their type. The key constants define the wire format, so renaming one changes
 * the output.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import com.e1c.g5rt.appengine.ui.xbsl.common.model.BslServerMethodInterface;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.xbsl.serializer.modules.ModuleImageSerializer;
import com.fasterxml.jackson.core.JsonGenerator;

import java.util.List;

/**
 * Serializer for {@link BslServerMethodInterface}.
 */
public final class BslServerMethodInterfaceSerializer implements ISerializer<BslServerMethodInterface> {

    /**
     * The serializer holds no state, so one shared instance can serve every call.
     */
    public static final BslServerMethodInterfaceSerializer INSTANCE = new BslServerMethodInterfaceSerializer();

    private static final String NAME = "name";
    private static final String MODIFIERS = "modifiers";
    private static final String PARAM_TYPES = "paramTypes";
    private static final String PARAM_NAMES = "paramNames";
    private static final String PARAM_DEFAULT_VALUES = "paramsDefaultValues";
    private static final String HAS_RET_VALUE = "hasRetVal";
    private static final String RETURN_TYPES = "returnTypes";
    private static final String ANNOTATIONS = "annotations";

    @Override
    public void serialize(BslServerMethodInterface value, JsonGenerator generator, SerializationServices services)
            throws Exception {
        generator.writeStartObject();

        generator.writeFieldName(NAME);
        generator.writeString(value.name);

        generator.writeFieldName(MODIFIERS);
        generator.writeNumber(value.modifiers);

        generator.writeArrayFieldStart(PARAM_TYPES);

        // parameterTypes holds one collection of types per parameter, and each becomes its own
        // inner array. For example, two parameters where the first accepts two types give
        // [[t1,t2],[t3]].
        for (var paramTypes : value.parameterTypes) {
            generator.writeStartArray();
            for (var paramType : paramTypes) {
                services.serializeUntypedG5Value(paramType, generator);
            }
            generator.writeEndArray();
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(PARAM_NAMES);
        for (String paramName : value.parameterNames) {
            generator.writeString(paramName);
        }
        generator.writeEndArray();

        List<Object> defaultValues = value.parametersDefaultValues;
        generator.writeArrayFieldStart(PARAM_DEFAULT_VALUES);
        // A null list still produces an empty array rather than omitting the key. Null entries
        // become JSON null, so positions stay aligned with paramNames.
        if (defaultValues != null) {
            for (Object defVal : defaultValues) {
                if (defVal == null) {
                    generator.writeNull();
                } else {
                    // Non-null defaults are written with type information, restricted to the same
                    // type domains the module image serializer uses for values.
                    services.serializeTypedValue(defVal, generator, ModuleImageSerializer.VALUES_TYPE_DOMAINS);
                }
            }
        }
        generator.writeEndArray();

        generator.writeBooleanField(HAS_RET_VALUE, value.hasReturnValue);
        generator.writeArrayFieldStart(RETURN_TYPES);
        for (var retType : value.returnTypes) {
            services.serializeUntypedG5Value(retType, generator);
        }
        generator.writeEndArray();

        generator.writeArrayFieldStart(ANNOTATIONS);
        for (G5Annotation ann : value.annotations) {
            services.serializeTypedG5Value(ann, generator);
        }
        generator.writeEndArray();

        generator.writeEndObject();
    }
}
