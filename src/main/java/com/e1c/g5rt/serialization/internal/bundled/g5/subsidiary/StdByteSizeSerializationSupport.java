/*
 * Writes a byte size as a bare JSON number of bytes and reads it back from the current numeric
 * token, with no wrapping object or type information.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5.subsidiary;

import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.utils.common.ByteSize;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public final class StdByteSizeSerializationSupport implements ISerializationSupport<ByteSize> {

    public static final StdByteSizeSerializationSupport INSTANCE = new StdByteSizeSerializationSupport();

    private StdByteSizeSerializationSupport() {
    }

    @Override
    public ByteSize deserialize(JsonParser p, IDeserializer.DeserializationServices deserializationServices)
            throws Exception {
        // Reads the current token without advancing. Jackson's getLongValue fails if that token is
        // not a number or does not fit in a long.
        long valInBytes = p.getLongValue();
        return ByteSize.fromBytes(valInBytes);
    }

    @Override
    public void serialize(ByteSize value, JsonGenerator g, ISerializer.SerializationServices serializationServices)
            throws Exception {
        g.writeNumber(value.inBytes());
    }
}
