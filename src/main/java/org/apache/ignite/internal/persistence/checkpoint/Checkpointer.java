/*
 * Declares when a checkpoint is due and how to run one: callers poll the requirement level, call
 * runCheckpoint, and can read the last checkpoint time to plan the next one.
 */
package org.apache.ignite.internal.persistence.checkpoint;

import org.apache.ignite.IgniteCheckedException;

/**
 * Writes the changed pages of all data regions to the store files and lets the log drop what it no longer needs.
 * The caller keeps the stores from being changed while a checkpoint runs.
 */
public interface Checkpointer {
    CheckpointRequirementLevel getCheckpointRequirementLevel() throws IgniteCheckedException;

    /**
     * @return the time the last checkpoint ended, in milliseconds since the epoch; the time of creation before
     *     the first
     */
    long getLastCheckpointTime();

    void runCheckpoint() throws IgniteCheckedException;
}
