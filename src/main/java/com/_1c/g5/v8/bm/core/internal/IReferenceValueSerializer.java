package com._1c.g5.v8.bm.core.internal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Serializes {@link IReferenceValue} to some external storage.
 */
public interface IReferenceValueSerializer
{
    /**
     * Serializes {@link IReferenceValue reference value}.
     *
     * @param currentNamespace the namespace whose data is being written, must not be {@code null}
     * @param currentNamespaceStore data store associated with the written data, must not be {@code null}
     * @param refValue reference value to serialize, must not be null
     * @param out the output to write the reference value to, must not be null
     *
     * @throws IOException in case of I/O exception
     */
    void serialize(IBmInternalNamespace currentNamespace, IBmInternalNamespaceDataStore currentNamespaceStore,
        IReferenceValue refValue, DataOutput out)
        throws IOException;

    /**
     * Deserializes reference value.
     *
     * @param currentNamespace the namespace whose data is being read, must not be {@code null}
     * @param currentNamespaceStore data store associated with the read data, must not be {@code null}
     * @param in the input to read the data from
     *
     * @return deserialized IReferenceValue instance
     * @throws IOException in case of I/O exception
     */
    IReferenceValue deserialize(IBmInternalNamespace currentNamespace, IBmInternalNamespaceDataStore currentNamespaceStore,
        DataInput in)
        throws IOException;


}
