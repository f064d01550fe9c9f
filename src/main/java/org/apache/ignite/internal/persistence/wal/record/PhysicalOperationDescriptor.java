package org.apache.ignite.internal.persistence.wal.record;

/**
 * Base class for physical operation descriptors.
 */
public interface PhysicalOperationDescriptor
{
    /**
     * Operation type.
     * @return Operation type.
     */
    PhysicalOperationType type();
}
