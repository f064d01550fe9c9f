/*
 * Stores a meta reference as one JSON string made by its own serialize method. It rebuilds the
 * reference with MetaRef.deserialize, which also receives the services' type provider.
 */
package com.e1c.g5rt.xbsl.serializer.modules.internal.subsidiary.constants;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public final class MetaRefSerializationSupport implements ISerializationSupport<MetaRefBuilder.MetaRef> {

    public static final MetaRefSerializationSupport INSTANCE = new MetaRefSerializationSupport();

    @Override
    public void serialize(
            MetaRefBuilder.MetaRef metaRef,
            JsonGenerator generator,
            ISerializer.SerializationServices services) throws Exception {

        generator.writeString(metaRef.serialize());
    }

    @Override
    public MetaRefBuilder.MetaRef deserialize(
            JsonParser parser,
            IDeserializer.DeserializationServices services) throws Exception {

        // No token checks are made here: the parser must already be on the string value, and
        // getValueAsString does not move past it.
        final var metaRefText = parser.getValueAsString();
        return MetaRefBuilder.MetaRef.deserialize(metaRefText, services.typeProvider());
    }
}
