/*
 * Keeps object data units in layered versions, each backed by a long-keyed store named "objects-"
 * plus the version id and obtained through StoreManager. A version may link to a parent, and reads
 * walk from a version up through its parents, stopping at the first store that holds the id, so a
 * child overrides its ancestors. A unit of size zero is a removal marker that hides ancestor data;
 * remove and merge write one only when some ancestor still holds a non-empty unit, and otherwise
 * drop the key. Most public methods check their arguments, cast the version to the private Version
 * type and rethrow IgniteCheckedException as InternalStoreException. Merging runs a checkpoint at
 * regular intervals.
 */
package com._1c.g5.v8.bm.core.internal.object;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.IObjectDataStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ObjectDataUnit;
import com._1c.g5.v8.bm.core.internal.ignite.LongKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com.google.inject.Inject;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointRequirementLevel;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * Provides basic data I/O for object data.
 */
public final class ObjectDataStore implements IObjectDataStore {

    private final StoreManager storeManager;
    private final Checkpointer checkpointer;
    /**
     * Number of merged entries between checkpoint checks in doMergeVersions.
     */
    private final int checkpointOnMergePeriod;

    /**
     * The injected constructor fixes the merge checkpoint period at 30 entries.
     */
    @Inject
    public ObjectDataStore(StoreManager storeManager, Checkpointer checkpointer) {
        this(storeManager, checkpointer, 30);
    }

    /**
     * Lets the merge checkpoint period be chosen. A period of 1 checks after every entry. With
     * zero or less, the pre-decrement in doMergeVersions steps past zero, so no check is reached
     * in practice.
     */
    ObjectDataStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod) {
        this.storeManager = storeManager;
        this.checkpointer = checkpointer;
        this.checkpointOnMergePeriod = checkpointOnMergePeriod;
    }

    @Override
    public IStoreVersion createVersion(String id, IStoreVersion parent) throws InternalStoreException {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        try {
            return doCreateVersion(id, (Version) parent);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion createVersionFromSnapshot(String id, InputStream in) throws InternalStoreException {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$
        try {
            return doCreateVersionFromSnapshot(id, in);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion createExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
            throws InternalStoreException {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); //$NON-NLS-1$
        try {
            return doCreateExternallyStoredVersion(id, (Version) parent, storeDirectoryPath);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion loadVersion(String id, IStoreVersion parent) throws InternalStoreException {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        try {
            return doLoadVersion(id, (Version) parent);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
            throws InternalStoreException {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); //$NON-NLS-1$
        try {
            return doLoadVersion(id, (Version) parent);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void mergeVersions(IStoreVersion source, IStoreVersion target) throws InternalStoreException {
        BmAssert.isLegal(source != null, "Argument 'source' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(target != null, "Argument 'target' may not be null"); //$NON-NLS-1$
        try {
            doMergeVersions((Version) source, (Version) target);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void exportVersion(IStoreVersion version, Path destinationPath) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(destinationPath != null, "Argument 'destinationPath' may not be null"); //$NON-NLS-1$
        try {
            doExportVersion((Version) version, destinationPath);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void saveVersionSnapshot(IStoreVersion version, OutputStream out) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$
        try {
            doWriteVersionSnapshot((Version) version, out);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void closeVersion(IStoreVersion version) {
        //do nothing
    }

    @Override
    public void deleteVersion(IStoreVersion version) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        try {
            doDeleteVersion((Version) version);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public boolean isEmptyVersion(IStoreVersion version) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        try {
            return doCheckIsEmptyVersion((Version) version);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public long getStoreSize(IStoreVersion version) {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        return doGetStoreSize((Version) version);
    }

    @Override
    public ObjectDataUnit loadUnit(IStoreVersion version, long id) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        try {
            return doLoad((Version) version, id);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void removeUnit(IStoreVersion version, long id) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        try {
            doRemove((Version) version, id);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void saveUnit(IStoreVersion version, long id, ObjectDataUnit unit) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(version != null, "Argument 'unit' may not be null"); //$NON-NLS-1$
        try {
            doSave((Version) version, id, unit);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void reduceMemoryFootprint() {
        // Delegates to the process-wide ObjectDataCache singleton, so the effect is not limited to
        // this store.
        ObjectDataCache.getInstance().reduceMemoryFootprint();
    }

    private static String getVersionStoreName(String id) {
        // Example: id "v1" gives store name "objects-v1". Every operation that looks up a store
        // goes through this name.
        return "objects-" + id; //$NON-NLS-1$
    }

    private static Path getExternallyStoredVersionPath(Path storeDirectoryPath) {
        // Example: /data/ws resolves to /data/ws/objects.
        return storeDirectoryPath.resolve("objects"); //$NON-NLS-1$
    }

    private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException {
        String storeName = getVersionStoreName(id);
        LongKeyValueStore store = storeManager.createLongKeyValueStore(storeName, "objects", ObjectDataUnit.class); //$NON-NLS-1$
        return new Version(parent, storeName, store);
    }

    private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException {
        String storeName = getVersionStoreName(id);
        LongKeyValueStore store =
                storeManager.createLongKeyValueStoreFromSnapshot(storeName, "objects", ObjectDataUnit.class, in); //$NON-NLS-1$
        return new Version(null, storeName, store);
    }

    private IStoreVersion doCreateExternallyStoredVersion(String id, Version parent, Path storeDirectoryPath)
            throws IgniteCheckedException {
        String storeName = getVersionStoreName(id);
        Path path = getExternallyStoredVersionPath(storeDirectoryPath);
        LongKeyValueStore store =
                storeManager.connectExternalLongKeyValueStore(storeName, "objects", ObjectDataUnit.class, path); //$NON-NLS-1$
        return new Version(parent, storeName, store);
    }

    private IStoreVersion doLoadVersion(String id, Version parent) throws IgniteCheckedException {
        String storeName = getVersionStoreName(id);
        LongKeyValueStore store = storeManager.getLongKeyValueStore(storeName);
        // A missing store yields null rather than an exception.
        return store != null ? new Version(parent, storeName, store) : null;
    }

    private void doMergeVersions(Version source, Version target) throws IgniteCheckedException {
        // Counts down from the period. It reaches zero after every checkpointOnMergePeriod
        // entries.
        int checkpointCountDown = checkpointOnMergePeriod;
        GridCursor<LongKeyValueStore.Entry> iterator = source.store.cursor();
        while(iterator.next()) {
            LongKeyValueStore.Entry entry = iterator.get();
            long id = entry.getKey();
            ObjectDataUnit unit = (ObjectDataUnit) entry.getValue();
            // An empty unit marks the object as removed in this version
            if (unit.size() == 0) {
                // Only target's own entry is read here. Its ancestors are consulted separately
                // through existsAndNotEmpty.
                ObjectDataUnit targetUnit = (ObjectDataUnit) target.store.get(id);
                // When target has no entry of its own, a marker is written only if an ancestor of
                // target still supplies data. Otherwise the object is already absent from target's
                // view and nothing is written.
                if (targetUnit == null) {
                    if (existsAndNotEmpty(target.parent, id)) {
                        target.store.put(id, new ObjectDataUnit(0));
                    }
                } else {
                    // The code requires target's own entry here to be real data, not a marker.
                    BmAssert.isTrue(targetUnit.size() > 0);
                    // Replacing target's data with a marker hides ancestor data. If no ancestor
                    // holds data, dropping the key is enough and keeps target's store smaller.
                    if (existsAndNotEmpty(target.parent, id)) {
                        target.store.put(id, new ObjectDataUnit(0));
                    } else {
                        target.store.remove(id);
                    }
                }
            } else {
                // A non-empty unit overwrites whatever target holds for the id, marker or data.
                target.store.put(id, unit);
            }

            // Periodically let the checkpointer flush data during a long merge
            if (--checkpointCountDown == 0) {
                // A checkpoint runs only when the checkpointer does not report NOT_RECOMMENDED.
                // The counter is reset either way. Example: with period 30, checks happen after
                // entries 30, 60 and 90.
                if (checkpointer.getCheckpointRequirementLevel() != CheckpointRequirementLevel.NOT_RECOMMENDED) {
                    checkpointer.runCheckpoint();
                }
                checkpointCountDown = checkpointOnMergePeriod;
            }
        }
    }

    private void doExportVersion(Version version, Path destinationPath) throws IgniteCheckedException {
        storeManager.exportStore(version.storeName, getExternallyStoredVersionPath(destinationPath));
    }

    private void doWriteVersionSnapshot(Version version, OutputStream out) throws IgniteCheckedException {
        storeManager.saveStoreSnapshot(version.storeName, out);
    }

    private void doDeleteVersion(Version version) throws IgniteCheckedException {
        storeManager.deleteKeyValueStore(version.storeName);
    }

    private boolean doCheckIsEmptyVersion(Version version) throws IgniteCheckedException {
        // Returns true when the cursor has no first element.
        return !version.store.cursor().next();
    }

    private long doGetStoreSize(Version version) {
        return storeManager.getStoreSize(version.storeName);
    }

    private ObjectDataUnit doLoad(Version version, long id) throws IgniteCheckedException {
        // Example: the child holds a marker for id 5 and the parent holds data, so the result is
        // null. If the child has no entry for 5, the parent's data is returned.
        for (; version != null; version = version.parent) {
            ObjectDataUnit data = (ObjectDataUnit) version.store.get(id);
            if (data != null) {
                return data.size() != 0 ? data : null;
            }
        }
        return null;
    }

    private void doSave(Version version, long id, ObjectDataUnit unit) throws IgniteCheckedException {
        // Overwrites any unit or marker already stored under the id in this version only.
        version.store.put(id, unit);
    }

    private void doRemove(Version version, long id) throws IgniteCheckedException {
        // Keep a removal marker if a parent version still holds the object
        if (existsAndNotEmpty(version.parent, id)) {
            version.store.put(id, new ObjectDataUnit(0));
        } else {
            // Example: with no ancestor holding id 5, deleting the key makes doLoad fall through
            // to null, the same result a marker would give.
            version.store.remove(id);
        }
    }

    private boolean existsAndNotEmpty(Version version, long id) throws IgniteCheckedException {
        // The walk starts at the given version itself, and a null version yields false. The
        // nearest entry decides the result, so a marker returns false even when a more distant
        // ancestor holds data.
        for (; version != null; version = version.parent) {
            ObjectDataUnit unit = (ObjectDataUnit) version.store.get(id);
            if (unit != null) {
                return unit.size() > 0;
            }
        }
        return false;
    }

    /**
     * Immutable link in a version chain. It holds the parent used by lookups, the store name used
     * for StoreManager calls, and the store that holds this version's own entries and markers.
     */
    private static class Version implements IStoreVersion {
        final Version parent;
        final String storeName;
        final LongKeyValueStore store;

        Version(Version parent, String storeName, LongKeyValueStore store) {
            this.parent = parent;
            this.storeName = storeName;
            this.store = store;
        }
    }
}
