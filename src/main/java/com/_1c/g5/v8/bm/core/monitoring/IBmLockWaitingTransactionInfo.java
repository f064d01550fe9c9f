package com._1c.g5.v8.bm.core.monitoring;

import com._1c.g5.v8.bm.core.IBmNamespace;

/**
 * Provides information about a transaction that waits for a lock (for read or for write) on some entity (object or
 * blob).
 * Contains details about entity that is waited for.
 */
public interface IBmLockWaitingTransactionInfo extends IBmTransactionInfo {

    /**
     * Returns type of entity that this transaction waits for lock.
     *
     * @return type of entity that this transaction waits for
     */
    BmEntityType getWaitedEntityType();

    /**
     * Returns namespace of entity that this transaction waits for lock.
     *
     * @return namespace of entity that this transaction waits for
     */
    IBmNamespace getWaitedEntityNamespace();

    /**
     * Gets identifier of object (BmObject id or blob id) that is waited for (for getWaitedEntityNamespace() namespace
     * and getWaitedEntityType() entity type).
     *
     * @return identifier of object (BmObject id or blob id) that is waited for
     */
    Object getWaitedEntityId();

    /**
     * Returns `true` if this transaction waits for lock for write, or `false` if this transaction waits for lock for
     * read.
     *
     * @return `true` when this transaction waits for lock for write, or `false` if transaction waits for lock for read
     */
    boolean waitsForWriting();

}
