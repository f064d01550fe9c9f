/*
 * Writes a Term as one JSON string: the English text alone for a single-language term, otherwise
 * English and Russian joined by the delimiter.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

public class WriteTermAsString {

    private static final String DELIMITER = " / ";

    public static final class Serializer extends StdScalarSerializer<Term> {

        protected Serializer() {
            super(Term.class);
        }

        @Override
        public void serialize(Term value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            if (value.isSingleLanguage()) {
                gen.writeString(value.en());
            } else {
                // For en "Name" and ru "Имя" this writes "Name / Имя", with a space on each side
                // of the slash.
                gen.writeString(value.en() + DELIMITER + value.ru());
            }
        }
    }
}
