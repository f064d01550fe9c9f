package com._1c.g5.v8.bm.core.monitoring;

import com._1c.g5.v8.bm.core.IBmNamespace;

import java.util.List;

/**
 * Provides information about detected lock wait timeout situation (i.e. transaction waits for a lock longer than
 * allowed time).
 */
public interface IBmLockWaitTimeoutInfo {

    /**
     * Gets type of entity that is waited for.
     *
     * @return type of waited for entity
     */
    BmEntityType getEntityType();

    /**
     * Gets namespace of the object that is waited for.
     *
     * @return namespace of the object
     */
    IBmNamespace getEntityNamespace();

    /**
     * Gets identifier of object (BmObject id or blob id) that is waited for.
     *
     * @return waited for object identifier
     */
    Object getEntityId();

    /**
     * Gets information about waiting transaction.
     *
     * @return information about the waiting transaction
     */
    IBmLockWaitingTransactionInfo getWaitingTransactionInfo();

    /**
     * Gets information about transactions that own the object or blob.
     *
     * @return list of infos for owning transactions
     */
    List<IBmLockOwningTransactionInfo> getOwningTransactionInfos();

}
