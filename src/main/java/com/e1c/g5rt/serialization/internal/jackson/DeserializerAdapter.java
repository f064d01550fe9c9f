/*
 * Lets Jackson call a project IDeserializer by passing the parser and the wrapped delegate to a
 * shared DeserializationEngine.
 */
package com.e1c.g5rt.serialization.internal.jackson;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.internal.DeserializationEngine;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;

public final class DeserializerAdapter<IT> extends JsonDeserializer<IT> {

    private final DeserializationEngine engine;
    private final IDeserializer<IT> delegate;

    public DeserializerAdapter(DeserializationEngine engine, IDeserializer<IT> delegate) {
        this.engine = engine;
        this.delegate = delegate;
    }

    @Override
    public IT deserialize(JsonParser parser, DeserializationContext ctx) throws JsonMappingException {
        // The Jackson DeserializationContext is ignored. The engine's result goes through an
        // unchecked cast to IT.
        return (IT) engine.deserialize(parser, delegate);
    }
}
