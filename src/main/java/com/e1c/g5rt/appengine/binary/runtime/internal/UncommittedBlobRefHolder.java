/*
 * Keeps, for each open transaction, the blob ids registered during it, and reports their union
 * through getBlobIds. register reads the id of the manager's current transaction and adds the ids
 * to that transaction's set. On the first call for that id, it also attaches a listener to the
 * transaction, and the transaction's commit or rollback then drops the whole entry.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.core.binary.IBlobRefHolder;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.TransactionListenerBase;
import com.e1c.g5rt.blobstorage.api.BlobId;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Содержит бинарные данные из этого АП, которые созданы в рамках этой транзакции, но не записаны в базу и еще не могут быть доступны через стандартный механизм
 *
 */
@ApplicationScope
public final class UncommittedBlobRefHolder implements IBlobRefHolder {
    /**
     * Keyed by transaction id; each value is a concurrent set, so threads may add ids to one
     * transaction while getBlobIds reads it.
     */
    private final ConcurrentHashMap<String, Set<BlobId>> transactionBlobs = new ConcurrentHashMap<>();

    @Inject
    UncommittedBlobRefHolder() {
        // do nothing
    }

    @Override
    public Collection<BlobId> getBlobIds() {
        Set<BlobId> result = new HashSet<>();
        // The sets are merged into a new HashSet, so an id held by two transactions appears once,
        // and an empty map gives an empty result.
        transactionBlobs.forEach((tid, blobIds) -> result.addAll(blobIds));
        return result;
    }

    public void register(Collection<BlobId> blobIds, ITransactionManager transactionManager) {
        String transactionId = transactionManager.getTransactionId();
        transactionBlobs
                .computeIfAbsent(transactionId, tid -> {
                    // computeIfAbsent runs this mapping at most once while the key is absent, so
                    // only the first registration for a transaction attaches a listener.
                    transactionManager.listenCurrentTransaction(new TransactionListener(tid));
                    return ConcurrentHashMap.newKeySet();
                })
                .addAll(blobIds);
    }

    private void unregister(String transactionId) {
        transactionBlobs.remove(transactionId);
    }

    private final class TransactionListener extends TransactionListenerBase {
        private final String transactionId;

        private TransactionListener(String transactionId) {
            this.transactionId = transactionId;
        }

        @Override
        public void committed() {
            unregister(this.transactionId);
        }

        @Override
        public void rolledBack() {
            unregister(this.transactionId);
        }
    }
}
