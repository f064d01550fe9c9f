/*
 * Writes a Name as a bare JSON string of its name text and reads it back into a new Name.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.utils.Name;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

public final class NameConstSerializationSupport implements ISerializationSupport<Name> {

    public static final NameConstSerializationSupport INSTANCE = new NameConstSerializationSupport();

    private NameConstSerializationSupport() {
        // singleton
    }

    @Override
    public void serialize(
            Name value,
            JsonGenerator generator,
            ISerializer.SerializationServices services) throws Exception {

        generator.writeString(value.getName());
    }

    @Override
    public Name deserialize(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {

        // readTree needs the parser to carry a codec; it reads the whole current value as a tree,
        // and asText returns the text of a string node.
        final JsonNode node = parser.getCodec().readTree(parser);
        return new Name(node.asText());
    }
}
