package org.apache.ignite.internal.persistence.wal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationDescriptor;

/**
 * Writes and reads the page changes that the log keeps.
 */
interface PhysicalOperationSerializer {
    void serializeOperation(PhysicalOperationDescriptor operation, DataOutput out) throws IOException;

    PhysicalOperationDescriptor deserializeOperation(DataInput in) throws IOException;
}
