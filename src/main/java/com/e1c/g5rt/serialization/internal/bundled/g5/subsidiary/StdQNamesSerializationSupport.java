/*
 * Writes and reads a qualified name as an object with a "namespace" object and a "name" object.
 * Each holds an "en" string, plus a "ru" string only when the term is not single-language. When
 * reading, a namespace without "ru" reuses the "en" text for both. The name object is handed to
 * the untyped reader for Term.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public class StdQNamesSerializationSupport implements ISerializationSupport<QNames> {

    public static final StdQNamesSerializationSupport INSTANCE = new StdQNamesSerializationSupport();

    public static final String NAMESPACE_FIELD_NAME = "namespace";
    public static final String TERM_FIELD_NAME = "name";

    private StdQNamesSerializationSupport() {
    }

    @Override
    public QNames deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);

        deserializationServices.assertNextTokenIsField(NAMESPACE_FIELD_NAME);
        deserializationServices.assertNextTokenIs(JsonToken.START_OBJECT);

        deserializationServices.assertNextTokenIsField("en");
        deserializationServices.assertNextTokenIs(JsonToken.VALUE_STRING);
        String enNs = p.getValueAsString();
        // Advances once past the "en" value. The token found decides whether a "ru" entry follows
        // or the namespace object ends here.
        JsonToken nextToken = p.nextToken();

        String ruNs;
        // Example: {"en":"a"} leaves nextToken at END_OBJECT and takes the else branch with ruNs
        // "a". {"en":"a","ru":"b"} takes this branch with ruNs "b".
        if (nextToken == JsonToken.FIELD_NAME && p.getCurrentName().equals("ru")) {
            deserializationServices.assertNextTokenIs(JsonToken.VALUE_STRING);
            ruNs = p.getValueAsString();
            deserializationServices.assertNextTokenIs(JsonToken.END_OBJECT);
        } else {
            ruNs = enNs;
            // No advance is needed because the lookahead above already stopped on END_OBJECT.
            deserializationServices.assertCurrentTokenIs(JsonToken.END_OBJECT);
        }

        deserializationServices.assertNextTokenIsField(TERM_FIELD_NAME);
        deserializationServices.assertNextTokenIs(JsonToken.START_OBJECT);

        // the name term is read as an untyped value
        Term serializedName = deserializationServices.deserializeUntypedG5Value(Term.class, p);
        deserializationServices.assertNextTokenIs(JsonToken.END_OBJECT);
        return QNames.create(NamespaceTerm.create(enNs, ruNs), serializedName);
    }

    @Override
    public void serialize(QNames value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        g.writeStartObject();

        g.writeFieldName(NAMESPACE_FIELD_NAME);
        g.writeStartObject();
        g.writeStringField("en", value.getNamespace().en().asString());
        // Leaving out "ru" for a single-language namespace matches the reader, which copies "en"
        // into both when "ru" is absent.
        if (!value.getNamespace().isSingleLanguage()) {
            g.writeStringField("ru", value.getNamespace().ru().asString());
        }
        g.writeEndObject();

        g.writeFieldName(TERM_FIELD_NAME);

        g.writeStartObject();
        // Name entries come straight from the Term as strings, while namespace entries go through
        // asString.
        g.writeStringField("en", value.getName().en());
        if (!value.getName().isSingleLanguage()) {
            g.writeStringField("ru", value.getName().ru());
        }
        g.writeEndObject();

        g.writeEndObject();
    }
}
