/*
 * Single-method contract for applying a logical operation object, with failure reported as a
 * checked exception.
 */
package org.apache.ignite.internal.persistence.wal;

import org.apache.ignite.IgniteCheckedException;

/**
 * Carries out a logical operation read back from the log.
 */
public interface OperationExecutor {
    void executeOperation(Object operation) throws IgniteCheckedException;
}
