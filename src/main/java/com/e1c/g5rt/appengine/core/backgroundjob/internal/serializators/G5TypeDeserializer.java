/*
 * Reads back an IG5Type from the object G5TypeSerializer writes. The whole object is read as a
 * tree, its "unique_id" text is taken, and IG5Type.deserializeById resolves that text through the
 * provider given at construction.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public final class G5TypeDeserializer  extends StdDeserializer<IG5Type> {
    private final ITypeSpecByIdProvider typeProvider;
    public G5TypeDeserializer(ITypeSpecByIdProvider typeProvider) {
        super(IG5Type.class);
        this.typeProvider = typeProvider;
    }

    @Override
    public IG5Type deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        // If the "unique_id" field is missing, node.get returns null and this line throws.
        final String serialized = node.get("unique_id").textValue();
        return IG5Type.deserializeById(serialized, typeProvider);
    }
}
