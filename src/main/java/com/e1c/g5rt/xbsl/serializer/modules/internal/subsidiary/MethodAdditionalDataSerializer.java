/*
 * Writes and reads a method's additional data: a map from string names to maps whose keys and list
 * items are typed values restricted to the G5 type domain. serialize writes only the field
 * entries, one array per name, so the caller must open and close the surrounding JSON object;
 * deserialize instead consumes the whole object, expecting its opening brace as the next token.
 * Each array element is an object {"key": typed value, "value": [typed values]}, for example "x":
 * [{"key": K, "value": [A, B]}]. parseKeyValueObject and parseListObjects share the reading of one
 * element, and the list reader also consumes the element's closing brace.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MethodAdditionalDataSerializer {

    public static final MethodAdditionalDataSerializer INSTANCE = new MethodAdditionalDataSerializer();

    private MethodAdditionalDataSerializer() {
        // no op
    }

    public void serialize(
        Map<String, Map<Object, List<Object>>> additionalData, JsonGenerator generator,
        ISerializer.SerializationServices services
    ) throws Exception {
        // Entries are written in the map's iteration order; the reader does not depend on that
        // order.
        for (var entry : additionalData.entrySet()) {
            generator.writeFieldName(entry.getKey());
            generator.writeStartArray();

            for (var e : entry.getValue().entrySet()) {
                generator.writeStartObject();
                generator.writeFieldName("key");
                // Keys and list items are limited to
                // G5TypesSerializationSupportProvider.TYPE_DOMAIN, which is the single domain the
                // reader accepts.
                services.serializeTypedValue(
                    e.getKey(), generator, Collections.singleton(
                        G5TypesSerializationSupportProvider.TYPE_DOMAIN
                    )
                );

                generator.writeFieldName("value");
                generator.writeStartArray();
                for (var item : e.getValue()) {
                    services.serializeTypedValue(
                        item, generator, Collections.singleton(
                            G5TypesSerializationSupportProvider.TYPE_DOMAIN
                        )
                    );
                }
                generator.writeEndArray();

                generator.writeEndObject();
            }

            generator.writeEndArray();
        }
    }

    public Map<String, Map<Object, List<Object>>> deserialize(
        JsonParser parser, IDeserializer.DeserializationServices services
    ) throws Exception {
        services.assertNextTokenIs(JsonToken.START_OBJECT);

        // An empty object returns the immutable Collections.emptyMap() rather than a new HashMap.
        if (parser.nextToken() == JsonToken.END_OBJECT) {
            return Collections.emptyMap();
        }

        var result = new HashMap<String, Map<Object, List<Object>>>();

        // Each pass starts on a field name; the advance at the end of the pass moves to the next
        // field name or to the closing brace.
        while (parser.currentToken() != JsonToken.END_OBJECT) {
            var key = parser.getCurrentName();

            final var data = new HashMap<Object, List<Object>>();

            services.assertNextTokenIs(JsonToken.START_ARRAY);

            while (parser.nextToken() != JsonToken.END_ARRAY) {
                parseKeyValueObject(parser, services, data);
            }

            // A repeated field name replaces the map stored for the earlier one; likewise, a
            // repeated key within one array replaces its earlier list.
            result.put(key, data);

            parser.nextToken();
        }

        return result;
    }

    private static void parseKeyValueObject(
        JsonParser parser, IDeserializer.DeserializationServices services,
        Map<Object, List<Object>> data
    ) throws Exception {
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        services.assertNextTokenIsField("key");
        // Moves onto the key's first token; after deserializeTypedValue, the parser sits on the
        // key's last token.
        parser.nextToken();
        var keyData = services.deserializeTypedValue(
            parser, Collections.singleton(
                G5TypesSerializationSupportProvider.TYPE_DOMAIN
            )
        );

        services.assertNextTokenIsField("value");
        var objects = parseListObjects(parser, services);
        data.put(keyData, objects);
    }

    private static List<Object> parseListObjects(
        JsonParser parser, IDeserializer.DeserializationServices services
    ) throws Exception {
        services.assertNextTokenIs(JsonToken.START_ARRAY);

        final var objects = new ArrayList<Object>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            var value = services.deserializeTypedValue(
                parser, Collections.singleton(
                    G5TypesSerializationSupportProvider.TYPE_DOMAIN
                )
            );
            objects.add(value);
        }

        // Consumes the closing brace of the enclosing key/value object, which is why
        // parseKeyValueObject ends without its own check.
        services.assertNextTokenIs(JsonToken.END_OBJECT);
        return objects;
    }
}
