/*
 * Package-private contract for applying one page-change descriptor. The implementation shown
 * accepts only PageDeltaRecord descriptors.
 */
package org.apache.ignite.internal.persistence.wal;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationDescriptor;

/**
 * Applies a page change read back from the log to the page.
 */
interface PhysicalOperationExecutor {
    void executeOperation(PhysicalOperationDescriptor operation) throws IgniteCheckedException;
}
