/*
 * Turns a JSON object holding an "EVENT" map and a "P" array of maps back into EventMetadata,
 * reading the layout that EventMetadataSerializer writes. The whole object is first read into a
 * tree. Each part is then converted to plain string maps with a private ObjectMapper, and each
 * property map is rebuilt through EventMetadata.Property.fromMap before EventMetadata.fromMap
 * combines the event map with the rebuilt properties.
 */
package com.e1c.g5rt.eventlog.clientapi.json;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class EventMetadataDeserializer extends JsonDeserializer<EventMetadata> {

    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    public EventMetadata deserialize(JsonParser p, DeserializationContext ctxt)
            throws IOException {
        // The parser must sit on the opening brace of an object; an array or scalar token raises
        // IllegalStateException before anything is read.
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            throw new IllegalStateException();
        }

        // readTree consumes the entire object, so after this line the parser is past its closing
        // brace.
        final JsonNode node = p.getCodec().readTree(p);

        final Map<String, String> eventMap = mapper.convertValue(node.get("EVENT"), new TypeReference<Map<String, String>>(){});

        List<Map<String, String>> properties = mapper.convertValue(node.get("P"), new TypeReference<List<Map<String, String>>>(){});
        Collection<EventMetadata.Property> serializedProperties = new ArrayList<>();
        for (Map<String, String> property : properties) {
            // Only the Property value is kept; the UUID key of the returned entry is dropped.
            Map.Entry<UUID, EventMetadata.Property> serialized = EventMetadata.Property.fromMap(property);
            serializedProperties.add(serialized.getValue());
        }

        return EventMetadata.fromMap(eventMap, serializedProperties);
    }

}
