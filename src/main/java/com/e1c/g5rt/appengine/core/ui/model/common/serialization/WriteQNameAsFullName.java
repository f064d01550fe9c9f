/*
 * Groups two Jackson serializers that both render a QName through getFullName. Serializer writes
 * it as a string value, and KeySerializer writes it as an object field name so that QName map keys
 * come out fully qualified. The holder itself cannot be instantiated.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.serialization;

import com.e1c.g5rt.types.utils.QName;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

public final class WriteQNameAsFullName {

    private WriteQNameAsFullName() {
    }

    public static final class Serializer extends StdScalarSerializer<QName> {

        protected Serializer() {
            super(QName.class);
        }

        @Override
        public void serialize(QName value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeString(value.getFullName());
        }
    }

    public static final class KeySerializer extends StdScalarSerializer<QName> {

        protected KeySerializer() {
            super(QName.class);
        }

        @Override
        public void serialize(QName value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // writeFieldName is valid only where the generator expects a field name, which is why
            // this variant serves as a key serializer rather than a value serializer.
            gen.writeFieldName(value.getFullName());
        }
    }
}
