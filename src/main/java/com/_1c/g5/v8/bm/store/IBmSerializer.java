package com._1c.g5.v8.bm.store;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Model object serialization manager.
 */
public interface IBmSerializer<T>
{
    /**
     * Serializes model object into the output stream.
     *
     * @param object model object, which must be serialized, not null
     * @param output output stream to which object must be serialized, not null
     * @throws IOException if object serialization failed
     */
    void serialize(T object, OutputStream output)
        throws IOException;

    /**
     * Deserializes model object from input stream.
     *
     * @param input input stream with serialized model object, not null
     * @return deserialized model object, not null
     * @throws IOException if model object deserialization failed
     */
    T deserialize(InputStream input)
        throws IOException;

}
