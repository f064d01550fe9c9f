/*
 * Lets Jackson call a project ISerializer by passing each value and generator to a shared
 * SerializationEngine along with the wrapped delegate.
 */
package com.e1c.g5rt.serialization.internal.jackson;

import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.serialization.internal.SerializationEngine;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public final class SerializerAdapter<IT> extends JsonSerializer<IT> {

    private final SerializationEngine engine;
    private final ISerializer<IT> delegate;

    public SerializerAdapter(SerializationEngine engine, ISerializer<IT> delegate) {
        this.engine = engine;
        this.delegate = delegate;
    }

    @Override
    public void serialize(IT value, JsonGenerator generator, SerializerProvider serializers) throws IOException {
        // engine.serialize may throw any Exception, but this override may only declare
        // IOException. Every exception is therefore handed to G5Exceptions.throwAsUnchecked, and
        // the throw keyword tells the compiler that this path ends.
        try {
            engine.serialize(value, generator, delegate);
        } catch (Exception e) {
            throw G5Exceptions.throwAsUnchecked(e);
        }
    }
}
