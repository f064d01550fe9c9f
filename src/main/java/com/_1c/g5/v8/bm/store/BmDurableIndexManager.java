/*
 * Keeps named persistent indexes in a MapDB file named db inside the given store directory,
 * reached through a TxMaker. start() creates the directory and the TxMaker and must run before any
 * index is requested, because new indexes are built on it; stop() closes it. String-keyed and
 * long-keyed indexes share one name-to-index map under a read-write lock, so each name maps to one
 * instance until it is deleted.
 */
package com._1c.g5.v8.bm.store;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.store.internal.index.DurableLongIndex;
import com._1c.g5.v8.bm.store.internal.index.DurableStringIndex;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.mapdb.DBMaker;
import org.mapdb.TxMaker;

public final class BmDurableIndexManager implements IBmIndexManager {

    private final File file;
    private final Map<String, Object> indexes;
    private final ReadWriteLock indexesLock;
    private TxMaker txMaker;

    public BmDurableIndexManager(File storeDirectory) {
        BmAssert.isLegal(storeDirectory != null, "Argument 'storeDirectory' may not be null");
        this.file = new File(storeDirectory, "db"); //$NON-NLS-1$
        this.indexes = new HashMap<>();
        this.indexesLock = new ReentrantReadWriteLock();
    }

    @Override
    public void deleteIndex(String name) {
        // Holding the write lock makes a concurrent getIndex wait until the stored data is gone.
        // Data is deleted only for names cached since start(); a name never requested since then
        // is left in the file.
        indexesLock.writeLock().lock();
        try {
            Object removed = indexes.remove(name);
            if (removed != null) {
                this.txMaker.execute(tx -> {
                    tx.delete(name);
                });
            }
        } finally {
            indexesLock.writeLock().unlock();
        }
    }

    @Override
    public <P> IBmPersistentIndex<P> getIndex(String name, BmIndexValueKind valueKind, BmIndexOptions... keys) {
        // Both index kinds share one map, so asking for a string index under a name already cached
        // as a long index makes this cast throw ClassCastException; each name must stay with one
        // kind.
        @SuppressWarnings("unchecked")
        DurableStringIndex<P> index;
        indexesLock.readLock().lock();
        try {
            index = (DurableStringIndex<P>) indexes.get(name);
        } finally {
            indexesLock.readLock().unlock();
        }

        if (index == null) {
            // A read lock cannot be upgraded, so it is released and the map is checked again under
            // the write lock, because another thread may have created the index in between.
            indexesLock.writeLock().lock();
            try {
                index = (DurableStringIndex<P>) indexes.get(name);
                if (index == null) {
                    index = new DurableStringIndex<>(txMaker, name, valueKind);
                    indexes.put(name, index);
                }
            } finally {
                indexesLock.writeLock().unlock();
            }
        }

        return index;
    }

    @Override
    public <P> IBmLongPersistentIndex<P> getLongIndex(String name, BmIndexValueKind valueKind, BmIndexOptions... keys) {
        @SuppressWarnings("unchecked")
        DurableLongIndex<P> index;
        indexesLock.readLock().lock();
        try {
            index = (DurableLongIndex<P>) indexes.get(name);
        } finally {
            indexesLock.readLock().unlock();
        }

        if (index == null) {
            indexesLock.writeLock().lock();
            try {
                index = (DurableLongIndex<P>) indexes.get(name);
                if (index == null) {
                    // Same double-checked creation as getIndex, building a long-keyed index on the
                    // shared txMaker.
                    index = new DurableLongIndex<>(txMaker, name, valueKind);
                    indexes.put(name, index);
                }
            } finally {
                indexesLock.writeLock().unlock();
            }
        }

        return index;
    }

    @Override
    public void start() {
        file.getParentFile().mkdirs();
        // makeTxMaker returns a factory of MapDB transactions rather than one DB; the LRU cache
        // holds up to 1000 entries.
        this.txMaker = DBMaker.newFileDB(file).cacheLRUEnable().cacheSize(1000).makeTxMaker();
    }

    @Override
    public void stop() {
        this.txMaker.close();
    }
}
