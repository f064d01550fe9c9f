package org.apache.ignite.internal.persistence.checkpoint;

/**
 * How much a checkpoint is needed.
 */
public enum CheckpointRequirementLevel {
    /** Nothing was logged since the last checkpoint, or it is too soon for another. */
    NOT_RECOMMENDED,

    /** The checkpoint period has passed; a checkpoint may wait for running operations to end. */
    RECOMMENDED,

    /** The log has outgrown its size threshold; the checkpoint must be taken now. */
    REQUIRED
}
