/*
 * Keeps named persistent indexes as MapDB hash maps in a file named db inside the given store
 * directory, opened with transactions disabled. start() creates the directory and opens the DB and
 * must run before any index is requested; stop() closes it. String-keyed and long-keyed indexes
 * share one name-to-index map under a read-write lock, so repeated requests for a name return the
 * same wrapper, and deleteIndex removes both the wrapper and the named map.
 */
package com._1c.g5.v8.bm.store;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.store.internal.index.LongIndex;
import com._1c.g5.v8.bm.store.internal.index.StringIndex;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.mapdb.DB;
import org.mapdb.DBMaker;
import org.mapdb.HTreeMap;
import org.mapdb.Serializer;

public final class BmIndexManager implements IBmIndexManager {

    private final File file;
    private final Map<String, Object> indexes;
    private final ReadWriteLock indexesLock;
    private DB db;

    public BmIndexManager(File storeDirectory) {
        BmAssert.isLegal(storeDirectory != null, "Argument 'storeDirectory' may not be null");
        this.file = new File(storeDirectory, "db"); //$NON-NLS-1$
        this.indexes = new HashMap<>();
        this.indexesLock = new ReentrantReadWriteLock();
    }

    @Override
    public void deleteIndex(String name) {
        indexesLock.writeLock().lock();
        try {
            // Only names cached since start() are deleted from the DB; a map left in the file by
            // an earlier run stays there until its index has been requested once.
            Object removed = indexes.remove(name);
            if (removed != null) {
                this.db.delete(name);
            }
        } finally {
            indexesLock.writeLock().unlock();
        }
    }

    @Override
    public <P> IBmPersistentIndex<P> getIndex(String name, BmIndexValueKind valueKind, BmIndexOptions... keys) {
        // Both index kinds share one map, so requesting a string index under a name cached as a
        // long index makes this cast throw ClassCastException.
        @SuppressWarnings("unchecked")
        StringIndex<P> index;
        indexesLock.readLock().lock();
        try {
            index = (StringIndex<P>) indexes.get(name);
        } finally {
            indexesLock.readLock().unlock();
        }

        // The read lock cannot be upgraded, so the map is checked again under the write lock,
        // because another thread may have created the index in between; this keeps one wrapper per
        // name.
        if (index == null) {
            indexesLock.writeLock().lock();
            try {
                index = (StringIndex<P>) indexes.get(name);
                if (index == null) {
                    // makeOrGet reopens a map already stored under this name, so index contents
                    // survive a restart; keys are strings and values raw byte arrays.
                    HTreeMap<String, byte[]> map = db
                            .createHashMap(name)
                            .keySerializer(Serializer.STRING)
                            .valueSerializer(Serializer.BYTE_ARRAY)
                            .makeOrGet();
                    index = new StringIndex<>(map, valueKind);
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
        LongIndex<P> index;
        indexesLock.readLock().lock();
        try {
            index = (LongIndex<P>) indexes.get(name);
        } finally {
            indexesLock.readLock().unlock();
        }

        if (index == null) {
            indexesLock.writeLock().lock();
            try {
                index = (LongIndex<P>) indexes.get(name);
                if (index == null) {
                    // Same as getIndex, but the stored map is keyed by longs.
                    HTreeMap<Long, byte[]> map = db.createHashMap(name).keySerializer(Serializer.LONG)
                            .valueSerializer(Serializer.BYTE_ARRAY)
                            .makeOrGet();
                    index = new LongIndex<>(map, valueKind);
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
        // With transactionDisable there is no write-ahead log and no commit step, so writes go
        // straight to the store; the LRU cache holds up to 1000 entries.
        db = DBMaker.newFileDB(file).cacheLRUEnable().cacheSize(1000).transactionDisable().make();
    }

    @Override
    public void stop() {
        this.db.close();
    }
}
