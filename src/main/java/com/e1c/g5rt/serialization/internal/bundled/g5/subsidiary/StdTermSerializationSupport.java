/*
 * Reads and writes a Term as a JSON object with a required "en" string field and an optional "ru"
 * string field that follows it. Writing leaves out "ru" when the term reports itself as
 * single-language. Reading fills the Russian value from the English one when "ru" is absent, so
 * such terms come back in the same shape. One shared INSTANCE is exposed, and the constructor is
 * private.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public class StdTermSerializationSupport implements ISerializationSupport<Term> {

    public static final StdTermSerializationSupport INSTANCE = new StdTermSerializationSupport();

    public static final String EN_FIELD_NAME = "en";
    public static final String RU_FIELD_NAME = "ru";

    private StdTermSerializationSupport () {}

    @Override
    public Term deserialize(JsonParser jsonParser, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        deserializationServices.assertCurrentTokenIs(JsonToken.START_OBJECT);
        deserializationServices.assertNextTokenIsField(EN_FIELD_NAME);
        deserializationServices.assertNextTokenIs(JsonToken.VALUE_STRING);
        String enName = jsonParser.getValueAsString();
        // After "en" the parser moves one token on. If that token is the "ru" field name, its
        // string is read and the object must then close. Otherwise the current token must already
        // be END_OBJECT. For example, {"en":"Type"} yields term("Type","Type"), while any other
        // field name fails the END_OBJECT assertion.
        JsonToken nextToken = jsonParser.nextToken();
        String ruName;
        if(nextToken == JsonToken.FIELD_NAME && jsonParser.getCurrentName().equals(RU_FIELD_NAME)) {
            deserializationServices.assertNextTokenIs(JsonToken.VALUE_STRING);
            ruName = jsonParser.getValueAsString();
            deserializationServices.assertNextTokenIs(JsonToken.END_OBJECT);
        } else {
            ruName = enName;
            deserializationServices.assertCurrentTokenIs(JsonToken.END_OBJECT);
        }
        return Term.term(enName, ruName);
    }

    @Override
    public void serialize(Term name, JsonGenerator jsonGenerator, ISerializer.SerializationServices serializationServices)
            throws Exception {
        jsonGenerator.writeStartObject();
        jsonGenerator.writeStringField(EN_FIELD_NAME, name.en());
        // A Russian value is written only for terms that are not single-language, which matches
        // the fallback used in deserialize.
        if(!name.isSingleLanguage()) {
            jsonGenerator.writeStringField(RU_FIELD_NAME, name.ru());
        }
        jsonGenerator.writeEndObject();
    }
}
