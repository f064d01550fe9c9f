/*
 * Pairs writing an operation object to a DataOutput with reading one back from a DataInput, so the
 * two methods must agree on the byte layout.
 */
package org.apache.ignite.internal.persistence.wal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Writes and reads the logical operations that the log keeps.
 */
public interface OperationSerializer {
    void serializeOperation(Object operation, DataOutput out) throws IOException;

    Object deserializeOperation(DataInput in) throws IOException;
}
