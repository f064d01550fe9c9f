/*
 * Rebuilds a G5Structure from an object holding a type and a "values" object keyed by field id.
 * The type must be a storable structural type. Its extended layout comes from the provider given
 * at construction and drives the rebuild, so fields are set in layout order and JSON keys outside
 * the layout are ignored. Each field takes its stored value, else its initial value, else null
 * when it allows Undefined; otherwise it fails.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.backgroundjob.internal.JacksonG5TypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutEx;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutExProvider;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.StructureLayout;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public final class StructureDeserializer extends ContainerBaseDeserializer<G5Structure> {
    private final IStorableStructureLayoutExProvider layoutExProvider;
    public StructureDeserializer(JacksonG5TypeResolver typeResolver, ITypeSpecByIdProvider typeSpecByIdProvider, ObjectMapper mapper, IStorableStructureLayoutExProvider layoutExProvider) {
        super(G5Structure.class, typeResolver, typeSpecByIdProvider, mapper);
        this.layoutExProvider = layoutExProvider;
    }

    @Override
    public G5Structure deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        final IG5Type type = getTypeFromNode(node);
        // A type that is not storable is rejected before any layout lookup, with
        // IllegalArgumentException rather than a Jackson exception.
        if (!(type instanceof IG5StorableStructuralType)) {
            throw new IllegalArgumentException("Structure should be storable");
        }
        final IG5StorableStructuralType structuralType = (IG5StorableStructuralType) type;
        final IStorableStructureLayoutEx layout = layoutExProvider.getLayout(structuralType);

        final G5Structure.Builder<?, ?> builder = G5Structure.builder(layout);
        final JsonNode values = node.get("values");

        for (IStorableStructureLayoutEx.Field field : layout.fields()) {
            // JSON keys are matched to field ids by the ids' toString form. For example, a field
            // whose id prints as 7 is read from values["7"].
            builder.setField(field, getFieldValue(field, values.get(field.id().toString()), ctxt));
        }
        return builder.build();
    }

    /**
     * The checks run in a fixed order, so a value present in the JSON wins over the field's
     * initial value, even when that value is null.
     */
    private Object getFieldValue(IStorableStructureLayoutEx.Field field, JsonNode container, DeserializationContext ctxt) {
        if (container != null) {
            // A JSON null, as StructureSerializer writes for a null field value, reads back as null.
            return container.isNull() ? null : getTypedValueFromNode(container, ctxt);
        }
        if (field.hasInitialValue()) {
            return field.computeInitValue();
        }
        // This is reached only when the key is absent and the field has no initial value. A field
        // whose types include Undefined defaults to null; any other field fails below.
        if (field.types().contains(UndefinedG5Type.INSTANCE)) {
            return null;
        }
        // The message names the field through StructureLayout.formatFieldName.
        throw new IllegalArgumentException("Field \"" + StructureLayout.formatFieldName(field) + "\" does not have initial value and is not null");
    }
}
