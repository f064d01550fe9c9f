/*
 * Reads a UUID back from a JSON object by parsing the text of its "value" field, which is the
 * shape UUIDSerializer writes.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.eatthepath.uuid.FastUUID;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.UUID;

public final class UUIDDeserializer extends StdDeserializer<UUID> {

    public static final UUIDDeserializer INSTANCE = new UUIDDeserializer();

    private UUIDDeserializer() {
        super(UUID.class);
    }

    @Override
    public UUID deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The whole current object is read as a tree; if the "value" field is missing, get returns
        // null and the call fails with an exception.
        final JsonNode nameNode = p.getCodec().readTree(p);
        return FastUUID.parseUUID(nameNode.get("value").textValue());
    }
}
