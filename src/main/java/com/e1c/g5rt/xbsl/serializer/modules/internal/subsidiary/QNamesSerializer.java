/*
 * Serializes a qualified name as a two-field JSON object, namespace then name, each stored as one
 * string. NamespaceTermSerializer writes the namespace and TermSerializer the name. Either string
 * is one plain name when its English and Russian forms match, and "en / ru" otherwise.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class QNamesSerializer implements ISerializationSupport<QNames> {

    public static final QNamesSerializer INSTANCE = new QNamesSerializer();

    private static final String NAMESPACE = "namespace";
    private static final String NAME = "name";

    @Override
    public void serialize(QNames names, JsonGenerator generator, ISerializer.SerializationServices services) throws Exception {
        generator.writeStartObject();

        generator.writeFieldName(NAMESPACE);
        NamespaceTermSerializer.INSTANCE.serialize(names.getNamespace(), generator, services);

        generator.writeFieldName(NAME);
        TermSerializer.INSTANCE.serialize(names.getName(), generator, services);

        generator.writeEndObject();
    }

    @Override
    public QNames deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws Exception {
        // Expects START_OBJECT and reads the fields in the writer's order, moving one nextToken
        // onto each string value. It leaves the parser on END_OBJECT.
        services.assertCurrentTokenIs(JsonToken.START_OBJECT);

        services.assertNextTokenIsField(NAMESPACE);
        parser.nextToken();
        NamespaceTerm namespace = NamespaceTermSerializer.INSTANCE.deserialize(parser, services);

        services.assertNextTokenIsField(NAME);
        parser.nextToken();
        Term name = TermSerializer.INSTANCE.deserialize(parser, services);

        services.assertNextTokenIs(JsonToken.END_OBJECT);

        return QNames.create(namespace, name);
    }
}
