package com._1c.g5.v8.bm.core.monitoring;

import com._1c.g5.v8.bm.core.IBmNamespace;

/**
 * Provides information about a transaction that owns a lock on an object.
 */
public interface IBmLockOwningTransactionInfo extends IBmTransactionInfo {

    /**
     * Returns type of entity that is owned by this transaction.
     *
     * @return type of entity that is owned by this transaction
     */
    BmEntityType getOwnedEntityType();

    /**
     * Returns namespace of entity that is owned by this transaction.
     *
     * @return namespace of entity that is owned by this transaction
     */
    IBmNamespace getOwnedEntityNamespace();

    /**
     * Gets identifier of object (BmObject id or blob id) that is owned by this transaction (for
     * getOwnedEntityNamespace() namespace and getOwnedEntityType() entity type).
     *
     * @return identifier of object (BmObject id or blob id) that is owned by this transaction
     */
    Object getOwnedEntityId();

    /**
     * Returns `true` if this transaction claimed for lock for writing or `false` if this transaction claimed for lock
     * for reading.
     *
     * @return `true` when this transaction claimed for lock for writing or `false` if transaction claimed for lock for
     * reading
     */
    boolean ownsForWriting();

}
