/*
 * Writes a bilingual Term as a JSON object with the English text under nameEn and the Russian text
 * under nameRu, leaving nameRu out for a single-language term.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

public class WriteTermAsNames {

    static final String ENGLISH_NAME = "nameEn";
    static final String RUSSIAN_NAME = "nameRu";

    public static final class Serializer extends StdScalarSerializer<Term> {

        protected Serializer() {
            super(Term.class);
        }

        @Override
        public void serialize(Term value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeStartObject();
            gen.writeFieldName(ENGLISH_NAME);
            gen.writeString(value.en());
            // For a single-language term only en() is read, so the output is, for example,
            // {"nameEn": "Name"}.
            if (!value.isSingleLanguage()) {
                gen.writeFieldName(RUSSIAN_NAME);
                gen.writeString(value.ru());
            }
            gen.writeEndObject();
        }
    }
}
