/*
 * Pairs two serializers that write only a QName's getName, dropping the namespace. Serializer
 * emits a string value and KeySerializer a field name for maps keyed by QName. The private
 * constructor keeps the holder from being created.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

public final class WriteQNameAsName {

    private WriteQNameAsName() {
    }

    public static final class Serializer extends StdScalarSerializer<QName> {

        protected Serializer() {
            super(QName.class);
        }

        @Override
        public void serialize(QName value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeString(value.getName());
        }
    }

    public static final class KeySerializer extends StdScalarSerializer<QName> {

        protected KeySerializer() {
            super(QName.class);
        }

        @Override
        public void serialize(QName value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // Two keys with equal short names but different namespaces produce the same field name
            // in one object.
            gen.writeFieldName(value.getName());
        }

    }
}
