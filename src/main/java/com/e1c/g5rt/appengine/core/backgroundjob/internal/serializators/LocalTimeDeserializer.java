/*
 * Jackson deserializer that reads the whole JSON object as a tree and parses the text of its
 * "value" member as an ISO local time of day; it holds no state, so INSTANCE serves every use.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import org.threeten.bp.LocalTime;

/**
 * Reads the ISO-8601 text written by LocalTimeSerializer.
 */
public final class LocalTimeDeserializer extends StdDeserializer<LocalTime> {

    public static final LocalTimeDeserializer INSTANCE = new LocalTimeDeserializer();

    private LocalTimeDeserializer() {
        super(LocalTime.class);
    }

    @Override
    public LocalTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        final JsonNode node = p.getCodec().readTree(p);
        // textValue is null when "value" is not a text node, and parse then fails; a missing
        // member throws here, and malformed text raises DateTimeParseException.
        return LocalTime.parse(node.get("value").textValue());
    }
}
