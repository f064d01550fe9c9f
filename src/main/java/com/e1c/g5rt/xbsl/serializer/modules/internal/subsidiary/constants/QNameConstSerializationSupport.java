/*
 * Writes a qualified name as a single JSON string holding its full name and parses that string
 * back with NamespaceUtils.parseQName.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

public final class QNameConstSerializationSupport implements ISerializationSupport<QName> {

    public static final QNameConstSerializationSupport INSTANCE = new QNameConstSerializationSupport();

    private QNameConstSerializationSupport() {
        // singleton
    }

    @Override
    public void serialize(
            QName value,
            JsonGenerator generator,
            ISerializer.SerializationServices services) throws Exception {

        generator.writeString(value.getFullName());
    }

    @Override
    public QName deserialize(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {

        // The current value is read through the parser's codec, which must be set; the round trip
        // relies on parseQName accepting the same text that getFullName produces.
        final JsonNode node = parser.getCodec().readTree(parser);
        return NamespaceUtils.parseQName(node.asText());
    }
}
