/*
 * Rebuilds a G5KeyAndValue from the object KeyAndValueSerializer writes. The tree is read once.
 * Then the "key" and "value" children are each turned into typed objects by the inherited
 * getTypedValueFromNode, and the pair's type is read from the same node by the inherited
 * getTypeFromNode.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.appengine.core.backgroundjob.internal.JacksonG5TypeResolver;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public final class KeyAndValueDeserializer extends ContainerBaseDeserializer<G5KeyAndValue> {
    public KeyAndValueDeserializer(JacksonG5TypeResolver typeResolver, ITypeSpecByIdProvider typeSpecByIdProvider, ObjectMapper mapper) {
        super(G5KeyAndValue.class, typeResolver, typeSpecByIdProvider, mapper);
    }

    @Override
    public G5KeyAndValue<?, ?> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        final Object key = getTypedValueFromNode(node.get("key"), ctxt);
        final Object value = getTypedValueFromNode(node.get("value"), ctxt);

        // The type is cast to G5GenType, so a type in the data that is not a G5GenType fails with
        // ClassCastException.
        return new G5KeyAndValue<>((G5GenType) getTypeFromNode(node), key, value);
    }
}
