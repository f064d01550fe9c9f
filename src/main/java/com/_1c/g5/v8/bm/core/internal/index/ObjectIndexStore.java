/*
 * Maps keys to sets of long object ids, keeping each version's entries in its own Ignite index row
 * store and chaining versions to parents. A lookup walks from a version up to the root, opens one
 * range cursor per store and merges them in ValuesCursor, which drops tombstone rows and collapses
 * rows with equal ids. Adds and removes hash and serialize the key, then lock one of a fixed set
 * of lock objects shared by the whole chain. A removal writes a tombstone only when a live row
 * exists in an ancestor. The public methods check their arguments, cast to Version and wrap
 * IgniteCheckedException in InternalStoreException.
 */
package com._1c.g5.v8.bm.core.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.CursorCombiner;
import com._1c.g5.v8.bm.core.internal.ILongStoreCursor;
import com._1c.g5.v8.bm.core.internal.IObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ignite.BinaryLongIndexRow;
import com._1c.g5.v8.bm.core.internal.ignite.IndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointRequirementLevel;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.util.IgniteUtils;
import org.apache.ignite.internal.util.lang.GridCursor;

public class ObjectIndexStore implements IObjectIndexStore
{
    /**
     * Number of lock stripes per version chain; keyLock picks one by the absolute key hash modulo
     * this count, so hashes 3 and 67 share a lock.
     */
    private static final int KEY_LOCK_COUNT = 64;

    private final String storeNamePrefix;
    private final String dataRegionName;

    private final StoreManager storeManager;
    private final Checkpointer checkpointer;
    private final IObjectIndexStoreKeySerializer keySerializer;
    /**
     * Rows copied between checkpoint attempts in doMergeVersions; with 1000, attempts follow rows
     * 1000, 2000 and so on, while zero or less means the countdown never reaches zero and no
     * checkpoint runs.
     */
    private final int checkpointOnMergePeriod;

    public ObjectIndexStore(String storeNamePrefix, String dataRegionName, StoreManager storeManager,
        Checkpointer checkpointer, IObjectIndexStoreKeySerializer keySerializer, int checkpointOnMergePeriod)
    {
        this.storeNamePrefix = storeNamePrefix;
        this.dataRegionName = dataRegionName;
        this.storeManager = storeManager;
        this.checkpointer = checkpointer;
        this.keySerializer = keySerializer;
        this.checkpointOnMergePeriod = checkpointOnMergePeriod;
    }

    @Override
    public IStoreVersion createVersion(String id, IStoreVersion parent) throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null");

        try
        {
            // The cast needs a version made by this store, otherwise a ClassCastException follows;
            // a null parent makes the new version a root.
            return doCreateVersion(id, (Version)parent);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion createVersionFromSnapshot(String id, InputStream in) throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null");
        BmAssert.isLegal(in != null, "Argument 'in' may not be null");

        try
        {
            return doCreateVersionFromSnapshot(id, in);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion createExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
        throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null");
        BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null");

        try
        {
            return doCreateExternallyStoreVersion(id, (Version)parent, storeDirectoryPath);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion loadVersion(String id, IStoreVersion parent) throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null");

        // Returns null when the store manager holds no store under the derived name, so callers
        // must handle a missing version.
        return doLoadVersion(id, (Version)parent);
    }

    @Override
    public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
        throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null");
        BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null");

        // Looks the store up by name exactly as loadVersion does.
        return doLoadVersion(id, (Version)parent);
    }

    @Override
    public void mergeVersions(IStoreVersion source, IStoreVersion target) throws InternalStoreException
    {
        BmAssert.isLegal(source != null, "Argument 'source' may not be null");
        BmAssert.isLegal(target != null, "Argument 'target' may not be null");

        try
        {
            doMergeVersions((Version)source, (Version)target);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void exportVersion(IStoreVersion version, Path destinationPath) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null");
        BmAssert.isLegal(destinationPath != null, "Argument 'destinationPath' may not be null");

        try
        {
            doExportVersion((Version)version, destinationPath);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void saveVersionSnapshot(IStoreVersion version, OutputStream out) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null");
        BmAssert.isLegal(out != null, "Argument 'out' may not be null");

        try
        {
            doWriteVersionSnapshot((Version)version, out);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void closeVersion(IStoreVersion version)
    {
        // no-op
    }

    @Override
    public void deleteVersion(IStoreVersion version) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null");

        try
        {
            doDeleteVersion((Version)version);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public boolean isEmptyVersion(IStoreVersion version) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null");

        try
        {
            return doCheckIsEmptyVersion((Version)version);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public long getStoreSize(IStoreVersion version)
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null");

        return doGetStoreSize((Version)version);
    }

    @Override
    public ILongStoreCursor getObjectIds(IStoreVersion version, Object key) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null");
        BmAssert.isLegal(key != null, "Argument 'key' may not be null");

        try
        {
            // The key is hashed and serialized once here; the hash and bytes together bound the
            // row range for that key.
            return doGetObjectIds((Version)version, hash(key), serialize(key));
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void addObjectId(IStoreVersion version, Object key, long id, boolean strict) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null");
        BmAssert.isLegal(key != null, "Argument 'key' may not be null");

        try
        {
            doAddObjectId((Version)version, hash(key), serialize(key), id, strict);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }

    }

    @Override
    public void removeObjectId(IStoreVersion version, Object key, long id, boolean strict) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null");
        BmAssert.isLegal(key != null, "Argument 'key' may not be null");

        try
        {
            doRemoveObjectId((Version)version, hash(key), serialize(key), id, strict);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);
        // The store name comes from getVersionStoreName, so two versions with the same id would
        // address the same store.
        IndexRowStore<BinaryLongIndexRow> store = storeManager.createBinaryLongIndexRowStore(storeName, dataRegionName);
        return new Version(parent, storeName, store);
    }

    private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);
        IndexRowStore<BinaryLongIndexRow> store =
            storeManager.createBinaryLongIndexRowStoreFromSnapshot(storeName, dataRegionName, in);
        // A version built from a snapshot has no parent, so its lookups and strict checks see only
        // the snapshot's rows.
        return new Version(null, storeName, store);
    }

    private IStoreVersion doCreateExternallyStoreVersion(String id, Version parent, Path storeDirectoryPath)
        throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);
        // The store lives under the given directory resolved with the store name prefix, the same
        // path doExportVersion writes to.
        Path path = getExternallyStoredVersionPath(storeDirectoryPath);
        IndexRowStore<BinaryLongIndexRow> store =
            storeManager.connectExternalBinaryLongIndexRowStore(storeName, dataRegionName, path);
        return new Version(parent, storeName, store);
    }

    private IStoreVersion doLoadVersion(String id, Version parent)
    {
        String storeName = getVersionStoreName(id);
        IndexRowStore<BinaryLongIndexRow> store = storeManager.getBinaryLongIndexRowStore(storeName);
        return store != null ? new Version(parent, storeName, store) : null;
    }

    private void doMergeVersions(Version source, Version target) throws IgniteCheckedException
    {
        // A source version without a store has nothing to copy, so the target is left unchanged.
        if (source.store == null)
        {
            return;
        }
        IndexRowStore<BinaryLongIndexRow> sourceStore = source.store;

        IndexRowStore<BinaryLongIndexRow> targetStore = target.store;

        GridCursor<BinaryLongIndexRow> sourceCursor = sourceStore.getAllRows();
        int checkpointCountDown = checkpointOnMergePeriod;
        while (sourceCursor.next())
        {
            // Rows are copied as they are, tombstones included, and put replaces any equal row
            // already in the target.
            targetStore.put(sourceCursor.get());
            // The countdown is decremented before the test, so with a period of 3 the first check
            // happens right after the third row.
            if (--checkpointCountDown == 0)
            {
                // every checkpointOnMergePeriod rows run a checkpoint unless it is not recommended
                if (checkpointer.getCheckpointRequirementLevel() != CheckpointRequirementLevel.NOT_RECOMMENDED)
                {
                    checkpointer.runCheckpoint();
                }
                // Resetting keeps the period constant whether or not a checkpoint actually ran.
                checkpointCountDown = checkpointOnMergePeriod;
            }
        }
    }

    private void doExportVersion(Version version, Path destinationPath) throws IgniteCheckedException
    {
        // Exports to the destination resolved with the prefix, matching the path that
        // createExternallyStoredVersion connects to.
        storeManager.exportStore(version.storeName, getExternallyStoredVersionPath(destinationPath));
    }

    private void doWriteVersionSnapshot(Version version, OutputStream out) throws IgniteCheckedException
    {
        storeManager.saveStoreSnapshot(version.storeName, out);
    }

    private void doDeleteVersion(Version version) throws IgniteCheckedException
    {
        storeManager.deleteKeyValueStore(version.storeName);
    }

    private boolean doCheckIsEmptyVersion(Version version) throws IgniteCheckedException
    {
        // Only the version's own store is read: a version whose ancestors hold rows but whose own
        // store has none counts as empty, while one holding only tombstones does not.
        return !version.store.getAllRows().next();
    }

    private long doGetStoreSize(Version version)
    {
        return storeManager.getStoreSize(version.storeName);
    }

    private ILongStoreCursor doGetObjectIds(Version version, int keyHash, byte[] key)
        throws IgniteCheckedException, InternalStoreException
    {
        List<GridCursor<BinaryLongIndexRow>> cursors = new ArrayList<>();
        // Cursors are collected from the given version up to the root, one per store, each limited
        // to rows of this key hash and key bytes.
        while (version != null)
        {
            GridCursor<BinaryLongIndexRow> cursor =
                version.store.getRows(BinaryLongIndexRow.lowerBound(keyHash, key),
                    BinaryLongIndexRow.upperBound(keyHash, key));
            cursors.add(cursor);
            version = version.parent;
        }
        return new ValuesCursor(cursors);
    }

    private void doAddObjectId(Version version, int keyHash, byte[] key, long id, boolean strict)
        throws IgniteCheckedException
    {
        // Because keyLocks is inherited from the root, writes to any versions of one chain whose
        // hashes map to the same stripe run one at a time, so the ancestor lookups in doAdd and
        // doRemove are not interleaved with other writes to that stripe.
        synchronized (keyLock(version, keyHash))
        {
            doAdd(version, keyHash, key, id, strict);
        }
    }

    private void doRemoveObjectId(Version version, int keyHash, byte[] key, long id, boolean strict)
        throws IgniteCheckedException
    {
        synchronized (keyLock(version, keyHash))
        {
            doRemove(version, keyHash, key, id, strict);
        }
    }

    private void doAdd(Version version, int keyHash, byte[] key, long id, boolean strict) throws IgniteCheckedException
    {
        BinaryLongIndexRow row = BinaryLongIndexRow.createRow(keyHash, key, id);
        // put returns the row this store held before for the same key and id, which is a live row,
        // a tombstone or null.
        BinaryLongIndexRow oldRow = version.store.put(row);

        if (strict)
        {
            BinaryLongIndexRow overridenRow = oldRow;
            // With no row in this store, the nearest ancestor holding the same key and id decides;
            // the search stops at the first hit.
            if (oldRow == null)
            {
                Version ancestor = version.parent;
                while (ancestor != null)
                {
                    overridenRow = ancestor.store.getRow(row);
                    if (overridenRow != null)
                    {
                        break;
                    }
                    ancestor = ancestor.parent;
                }
            }

            // Strict add fails when the id is live in this store or in the nearest ancestor that
            // has it; a tombstone found there counts as absent, so adding again after a removal
            // passes. The new row is already stored when the exception is thrown.
            if (overridenRow != null && !overridenRow.isTombstone())
            {
                throw new BmAssertionException(String.format(
                    "Specified ID is already registered. Key: %s. Value: %d. Store name: %s", key, id,
                    version.storeName));
            }
        }
    }

    private void doRemove(Version version, int keyHash, byte[] key, long id, boolean strict)
        throws IgniteCheckedException
    {
        // The lookup row carries the id as well as the key, so getRow and remove match one exact
        // entry.
        BinaryLongIndexRow lookupRow = BinaryLongIndexRow.createRow(keyHash, key, id);
        boolean existInParent = false;
        // Finds the nearest ancestor holding this key and id; existInParent is true only if that
        // row is live, so a tombstone higher up counts as absent.
        Version ancestor = version.parent;
        while (ancestor != null)
        {
            BinaryLongIndexRow ancestorRow = ancestor.store.getRow(lookupRow);
            if (ancestorRow != null)
            {
                existInParent = !ancestorRow.isTombstone();
                break;
            }
            ancestor = ancestor.parent;
        }

        // Without a live row above, deleting the local row is enough; otherwise a tombstone is
        // stored so lookups skip the ancestor's row. Either way oldRow is this store's previous
        // row.
        BinaryLongIndexRow oldRow = !existInParent ? version.store.remove(lookupRow)
            // row exists in the upper version. create a tombstone
            : version.store.put(BinaryLongIndexRow.createTombstone(keyHash, key, id));

        if (strict)
        {
            // Strict remove fails when the id is nowhere live: no local row and none above, or the
            // local row was already a tombstone, as when a child removes an ancestor's id twice.
            // The store has already been changed when this is thrown.
            if ((oldRow == null && !existInParent) || (oldRow != null && oldRow.isTombstone()))
            {
                throw new BmAssertionException(String.format(
                    "Specified ID is not registered. Key: %s. Value: %d. Store name: %s", key, id, version.storeName));
            }
        }
    }

    private int hash(Object key)
    {
        // The same hash sets both the row range and the lock stripe for a key.
        return IgniteUtils.hash(key);
    }

    private byte[] serialize(Object key)
    {
        // The serializer writes through a DataOutputStream into memory; the bytes returned become
        // the key part of every row.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try
        {
            keySerializer.serialize(key, new DataOutputStream(stream));
        }
        catch (IOException e)
        {
            // it's impossible to be here for ByteArrayOutputStream
            throw new BmAssertionException("Impossible");
        }
        return stream.toByteArray();
    }

    private Object keyLock(Version version, int keyHash)
    {
        // Picks one of the chain's KEY_LOCK_COUNT lock objects; equal hashes always map to the
        // same lock.
        return version.keyLocks[Math.abs(keyHash) % KEY_LOCK_COUNT];
    }

    private String getVersionStoreName(String id)
    {
        // For prefix "idx" and id "5" this gives "idx-5".
        return storeNamePrefix + '-' + id;
    }

    private java.nio.file.Path getExternallyStoredVersionPath(java.nio.file.Path storeDirectoryPath)
    {
        return storeDirectoryPath.resolve(storeNamePrefix);
    }

    /**
     * One node in a version chain: its own row store plus a link to the parent whose rows it
     * overrides.
     */
    private static class Version implements IStoreVersion
    {
        final Version parent;

        final String storeName;

        final IndexRowStore<BinaryLongIndexRow> store;

        /**
         * Lock stripes shared by every version of one chain; only a root allocates them.
         */
        final Object[] keyLocks;

        public Version(Version parent, String storeName, IndexRowStore<BinaryLongIndexRow> store)
        {
            this.parent = parent;
            this.storeName = storeName;
            this.store = store;
            if (parent == null)
            {
                // A root creates fresh lock objects, so separate chains never block each other.
                this.keyLocks = new Object[KEY_LOCK_COUNT];
                for (int i = 0; i < KEY_LOCK_COUNT; ++i)
                {
                    keyLocks[i] = new Object();
                }
            }
            else
            {
                // A child reuses its parent's array, so it ends up with the root's locks.
                this.keyLocks = parent.keyLocks;
            }
        }
    }

    /**
     * Iterates the ids of one key across a version chain, built from per-version cursors ordered
     * child first.
     */
    private static class ValuesCursor extends CursorCombiner<BinaryLongIndexRow> implements ILongStoreCursor
    {
        /**
         * Holds the row found by next until get takes it.
         */
        private BinaryLongIndexRow nextRow;

        ValuesCursor(List<GridCursor<BinaryLongIndexRow>> versionCursors) throws InternalStoreException
        {
            super(versionCursors);
        }

        @Override
        public boolean next() throws InternalStoreException
        {
            BinaryLongIndexRow row;
            do
            {
                // Keeps polling past tombstones, so a removed id is never returned; a null row
                // means every cursor is exhausted.
                row = pollNextRowAndSkipSame();
            }
            while (row != null && row.isTombstone());

            this.nextRow = row;
            return nextRow != null;
        }

        @Override
        public long get()
        {
            BinaryLongIndexRow row = nextRow;
            // get consumes the row, so calling it twice without next in between fails this check.
            BmAssert.isNotNull(row, "Method 'next' must be invoked first");
            nextRow = null;
            return row.getValue();
        }

        @Override
        protected boolean areSame(BinaryLongIndexRow row1, BinaryLongIndexRow row2)
        {
            // Rows with equal ids count as the same entry, so an id present in several versions is
            // reported once.
            return row1.getValue() == row2.getValue();
        }
    }
}
