/*
 * Writes and reads structure values as JSON, driven by the structure layout obtained from the
 * services. A layout with one field is written as that field's bare value with no wrapping object.
 * Several fields become an object keyed by each field's English name, and a layout with no fields
 * becomes the number 0. A field's value is written untyped when the field admits exactly one final
 * type, since the layout then fixes the type, and typed otherwise. Reading makes the same
 * per-field choice and fills a builder.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class G5StructureSerializationSupport implements ISerializationSupport<G5Structure> {

    public static final G5StructureSerializationSupport INSTANCE = new G5StructureSerializationSupport();

    private G5StructureSerializationSupport() {
    }

    @Override
    public void serialize(G5Structure value, JsonGenerator g, ISerializer.SerializationServices ss) throws Exception {
        IStructureLayoutEx layout = ss.getLayout(value.getG5Type());

        // Example: a layout whose only field x has one final type writes just 5, not {"x":5}.
        if (layout.fields().size() == 1) {
            IStructureLayoutEx.Field field = layout.fields().get(0);
            Object fieldValue = value.getFieldValue(field);
            if (canUseUntypedValue(field)) {
                ss.serializeUntypedG5Value(fieldValue, g);
            } else {
                ss.serializeTypedG5Value(fieldValue, g);
            }
        } else if (layout.fields().size() > 1) {
            g.writeStartObject();
            for (IStructureLayoutEx.Field field : layout.fields()) {
                g.writeFieldName(field.names().en());
                Object fieldValue = value.getFieldValue(field);
                if (canUseUntypedValue(field)) {
                    ss.serializeUntypedG5Value(fieldValue, g);
                } else {
                    ss.serializeTypedG5Value(fieldValue, g);
                }
            }
            g.writeEndObject();
        } else {
            // Placeholder only. Deserialize reads nothing for an empty layout and builds from the
            // empty builder.
            g.writeNumber(0);
        }
    }

    @Override
    public G5Structure deserialize(JsonParser p, IDeserializer.DeserializationServices ds) throws Exception {
        IG5StructuralType spec = ds.getExpectedG5Type(IG5StructuralType.class);

        IStructureLayoutEx layout = ds.getLayout(spec);
        G5Structure.Builder<?, ?> builder = G5Structure.builder(layout);

        if (layout.fields().size() == 1) {
            IStructureLayoutEx.Field field = layout.fields().get(0);
            if (canUseUntypedValue(field)) {
                // canUseUntypedValue has confirmed the set holds exactly one type, and that type
                // tells the reader how to decode the bare value.
                IG5Type fieldSpec = field.types().iterator().next();
                Object fieldValue = ds.deserializeUntypedG5Value(fieldSpec, p);
                builder.setField(field, fieldValue);
            } else {
                Object fieldValue = ds.deserializeTypedG5Value(p);
                builder.setField(field, fieldValue);
            }
        } else if (layout.fields().size() > 1) {
            ds.assertCurrentTokenIs(JsonToken.START_OBJECT);
            // The loop stops on the first token that is not a field name, which is expected to be
            // END_OBJECT. Each name is looked up in the layout, so input field order need not
            // match layout order.
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                String fieldName = p.getCurrentName();
                IStructureLayoutEx.Field field = layout.getField(fieldName);

                // Steps from the field name onto its value, which the value readers take as the
                // current token.
                p.nextToken();
                if (canUseUntypedValue(field)) {
                    IG5Type fieldSpec = field.types().iterator().next();
                    Object fieldValue = ds.deserializeUntypedG5Value(fieldSpec, p);
                    builder.setField(field, fieldValue);
                } else {
                    Object fieldValue = ds.deserializeTypedG5Value(p);
                    builder.setField(field, fieldValue);
                }
            }
            ds.assertCurrentTokenIs(JsonToken.END_OBJECT);
        }

        return builder.build();
    }

    /**
     * A field qualifies only if it has exactly one allowed type and that type's spec is final.
     * With two allowed types, or one non-final type, the concrete type must be recorded in the
     * JSON.
     */
    private static boolean canUseUntypedValue(IStructureLayout.Field field) {
        if (field.types().size() != 1) {
            return false;
        }

        IG5Type fieldType = field.types().iterator().next();
        return fieldType.getSpec().isFinal();
    }
}
