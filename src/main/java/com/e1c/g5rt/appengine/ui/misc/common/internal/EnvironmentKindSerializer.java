/*
 * Jackson serializer that writes an EnvironmentKind as a bare JSON string holding its name(), not
 * as an object.
 */
package com.e1c.g5rt.appengine.ui.misc.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

/**
 * Сериализатор для {@link EnvironmentKind}
 */
final public class EnvironmentKindSerializer extends StdScalarSerializer<EnvironmentKind> {

    /**
     * Passing the handled class tells Jackson which type this serializer is registered for.
     */
    public EnvironmentKindSerializer() {
        super(EnvironmentKind.class);
    }

    /** {@inheritDoc} */
    @Override
    public void serialize(EnvironmentKind environmentKind, JsonGenerator gen, SerializerProvider serializers)
            throws IOException {
        // The output is a single string token, so a value whose name() is "X" is written as "X"
        // with no surrounding object; that is why the scalar base class fits.
        gen.writeString(environmentKind.name());
    }

}
