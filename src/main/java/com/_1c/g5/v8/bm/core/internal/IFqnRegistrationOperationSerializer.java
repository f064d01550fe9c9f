package com._1c.g5.v8.bm.core.internal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Serializes {@link IFqnRegistrationOperation} to DataOutput and vice versa.
 */
public interface IFqnRegistrationOperationSerializer
{
    /**
     * Serializes given operation to the given DataOutput.
     * 
     * @param operation the operation to serialize, must not be {@code null}
     * @param out the output to serialize to, must not be {@code null}
     * @throws IOException in case of error
     */
    void serializeOperation(IFqnRegistrationOperation operation, DataOutput out)
        throws IOException;

    /**
     * Deserializes {@link IFqnRegistrationOperation} object from the given DataInput.
     * 
     * @param in the input to read data from, must not be {@code null}
     * @return deserialized operation
     * @throws IOException in case of error
     */
    IFqnRegistrationOperation deserializeOperation(DataInput in)
        throws IOException;
}
