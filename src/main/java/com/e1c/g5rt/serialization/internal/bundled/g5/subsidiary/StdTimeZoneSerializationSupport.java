/*
 * Reads and writes a time zone as a JSON string holding its id, using ZoneId.of and getId as a
 * matching pair. No serialization services are needed.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import org.threeten.bp.ZoneId;

/**
 * A time zone, as its id.
 */
public final class StdTimeZoneSerializationSupport implements ISerializationSupport<ZoneId> {

    public static final StdTimeZoneSerializationSupport INSTANCE = new StdTimeZoneSerializationSupport();

    private StdTimeZoneSerializationSupport() {
    }

    @Override
    public ZoneId deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // ZoneId.of takes both region ids and offset ids; an unknown region or malformed text
        // throws.
        return ZoneId.of(p.getText());
    }

    @Override
    public void serialize(ZoneId value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        // getId gives text that ZoneId.of accepts, so a written zone reads back equal; an offset
        // read as +1 is written back as +01:00.
        g.writeString(value.getId());
    }
}
