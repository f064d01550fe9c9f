/*
 * Writes a bilingual QNames pair as a JSON object: the English full name goes under nameEn, and
 * the Russian full name goes under nameRu only when the two languages differ.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

public final class WriteQNamesAsFullNames {

    /**
     * These keys are the same ones WriteTermAsNames writes.
     */
    static final String ENGLISH_NAME = "nameEn";
    static final String RUSSIAN_NAME = "nameRu";

    public static final class Serializer extends StdScalarSerializer<QNames> {

        protected Serializer() {
            super(QNames.class);
        }

        @Override
        public void serialize(QNames value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeStartObject();
            gen.writeFieldName(ENGLISH_NAME);
            gen.writeString(value.en().getFullName());
            // When both names agree, the object carries nameEn alone, so a reader must fall back
            // to it when nameRu is absent.
            if (!value.isNameSameInTwoLangs()) {
                gen.writeFieldName(RUSSIAN_NAME);
                gen.writeString(value.ru().getFullName());
            }
            gen.writeEndObject();
        }
    }
}
