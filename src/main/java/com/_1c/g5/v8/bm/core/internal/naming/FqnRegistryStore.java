/*
 * Keeps a mapping from FQN strings to integer IDs as a chain of versions, each backed by its own
 * key-value store that the StoreManager creates, connects or finds under a name built from the
 * version id. Public methods check their arguments, cast the IStoreVersion to the private Version
 * class and hand off to a do* helper, rewrapping any IgniteCheckedException as
 * InternalStoreException. Lookups walk from a version up through its parents, while writes go only
 * into the given version's own store. Merging copies one store's entries into another and
 * periodically asks the Ignite Checkpointer for a checkpoint.
 */
package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.IFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ignite.ObjectKeyValueStore;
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
 * Persistent {@link IFqnRegistryStore} implementation.
 */
public final class FqnRegistryStore implements IFqnRegistryStore {

    /**
     * Source of every per-version store; versions hold only the store name and handle, and export,
     * snapshot, delete and size calls go back through this manager by name.
     */
    private final StoreManager storeManager;
    /**
     * Used only during merges, to flush progress periodically while many entries are copied.
     */
    private final Checkpointer checkpointer;
    /**
     * Number of entries copied between checkpoint attempts in a merge; the injected constructor
     * sets it to 100.
     */
    private final int checkpointOnMergePeriod;

    /**
     * Creates new instance of {@link FqnRegistryStore}.
     *
     * @param storeManager the {@link StoreManager} to load stores through
     * @param checkpointer ignite {@link Checkpointer}
     */
    @Inject
    public FqnRegistryStore(StoreManager storeManager, Checkpointer checkpointer) {
        // The injected path fixes the merge checkpoint period at 100 entries; the package-private
        // constructor below lets other code choose a different period.
        this(storeManager, checkpointer, 100);
    }

    FqnRegistryStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod) {
        this.storeManager = storeManager;
        this.checkpointer = checkpointer;
        this.checkpointOnMergePeriod = checkpointOnMergePeriod;
    }

    @Override
    public IStoreVersion createVersion(String id, IStoreVersion parent) throws InternalStoreException {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        try {
            // The cast requires that any non-null parent was created by this class; a null parent
            // is allowed and yields a root version with no fallback for lookups.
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
            // Returns null rather than failing when no store with the derived name exists yet.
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
            // Only the source's own store is copied; entries the source would inherit from its
            // parents are not carried over.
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

    /**
     * Versions hold no resources of their own beyond the store handle, so closing leaves the store
     * in place; deleteVersion is what removes it.
     */
    @Override
    public void closeVersion(IStoreVersion version) {
        // nothing to do
    }

    @Override
    public void deleteVersion(IStoreVersion version) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        try {
            // Removes only this version's store; parents and any version that lists this one as
            // parent are not touched.
            doDeleteVersion((Version) version);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public boolean isEmptyVersion(IStoreVersion version) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        try {
            // Checks only the version's own store, so a version whose parents hold entries still
            // counts as empty.
            return doCheckIsEmptyVersion((Version) version);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public long getStoreSize(IStoreVersion version) {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        // No try block here because the size lookup through the StoreManager declares no checked
        // exception.
        return doGetStoreSize((Version) version);
    }

    @Override
    public int getIdByFqn(IStoreVersion version, String fqn) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null"); //$NON-NLS-1$

        try {
            // Returns -1 when neither the version nor any ancestor maps the FQN.
            return doGetIdByFqn((Version) version, fqn);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void setFqnId(IStoreVersion version, String fqn, int id, boolean strict) throws InternalStoreException {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null"); //$NON-NLS-1$

        try {
            doSetFqnId((Version) version, fqn, id, strict);
        } catch (IgniteCheckedException e) {
            throw new InternalStoreException(e);
        }
    }

    private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException {
        String storeName = getVersionStoreName(id);
        // Keys are FQN strings and values are Integer IDs; the "fqn-registry" argument is passed
        // to every store this class creates or connects.
        ObjectKeyValueStore store =
                storeManager.createObjectKeyValueStore(storeName, "fqn-registry", //$NON-NLS-1$
                        String.class, Integer.class);
        return new Version(parent, storeName, store);
    }

    private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException {
        String storeName = getVersionStoreName(id);
        ObjectKeyValueStore store =
                storeManager.createObjectKeyValueStoreFromSnapshot(storeName,
                        "fqn-registry", String.class, Integer.class, in); //$NON-NLS-1$
        // A version restored from a snapshot has no parent, so lookups in it see only the
        // snapshot's own entries.
        return new Version(null, storeName, store);
    }

    private IStoreVersion doCreateExternallyStoredVersion(String id, Version parent, Path storeDirectoryPath)
            throws IgniteCheckedException {
        String storeName = getVersionStoreName(id);
        // The store lives in a fixed "fqn-registry" subdirectory of the given directory, the same
        // layout exportVersion writes to.
        Path path = getExternallyStoredVersionPath(storeDirectoryPath);
        ObjectKeyValueStore store =
                storeManager.connectExternalObjectKeyValueStore(storeName, "fqn-registry", //$NON-NLS-1$
                        String.class, Integer.class, path);
        return new Version(parent, storeName, store);
    }

    private IStoreVersion doLoadVersion(String id, Version parent) throws IgniteCheckedException {
        String storeName = getVersionStoreName(id);
        ObjectKeyValueStore store = storeManager.getObjectKeyValueStore(storeName);
        return store != null ? new Version(parent, storeName, store) : null;
    }

    private void doMergeVersions(Version source, Version target) throws IgniteCheckedException {
        // Counts down per copied entry and is reset after each checkpoint attempt, so with a
        // period of 100 and 250 entries, attempts happen after the 100th and 200th puts and the
        // last 50 entries are left to whatever checkpoint runs next.
        int checkpointCountDown = this.checkpointOnMergePeriod;
        GridCursor<ObjectKeyValueStore.Entry> iterator = source.store.cursor();
        while (iterator.next()) {
            ObjectKeyValueStore.Entry entry = iterator.get();
            // Plain put, so a key already in the target is overwritten with the source's ID.
            target.store.put(entry.getKey(), entry.getValue());
            if (--checkpointCountDown == 0) {
                // Periodically run a checkpoint unless it is not recommended
                if (checkpointer.getCheckpointRequirementLevel() != CheckpointRequirementLevel.NOT_RECOMMENDED) {
                    checkpointer.runCheckpoint();
                }
                checkpointCountDown = this.checkpointOnMergePeriod;
            }
        }
    }

    private void doExportVersion(Version version, Path destinationPath) throws IgniteCheckedException {
        // Writes to the same subdirectory that createExternallyStoredVersion reads from, so an
        // exported directory can be attached again as an external version.
        storeManager.exportStore(version.storeName, getExternallyStoredVersionPath(destinationPath));
    }

    private void doWriteVersionSnapshot(Version version, OutputStream out) throws IgniteCheckedException {
        storeManager.saveStoreSnapshot(version.storeName, out);
    }

    private void doDeleteVersion(Version version) throws IgniteCheckedException {
        storeManager.deleteKeyValueStore(version.storeName);
    }

    private boolean doCheckIsEmptyVersion(Version version) throws IgniteCheckedException {
        // Emptiness is judged by whether a fresh cursor yields a first entry, without counting
        // entries.
        return !version.store.cursor().next();
    }

    private long doGetStoreSize(Version version) {
        return storeManager.getStoreSize(version.storeName);
    }

    /**
     * Looks up the FQN in the version's own store first, then in each ancestor in turn, stopping
     * at the first hit. For a chain child → parent → root where only root maps "a" to 7, the loop
     * makes three gets and returns 7.
     */
    private int doGetIdByFqn(Version version, String fqn) throws IgniteCheckedException {
        Integer id = null;
        do {
            id = (Integer) version.store.get(fqn);
            version = version.parent;
        } while (id == null && version != null);
        // A missing mapping is reported as -1 instead of null, which doSetFqnId relies on to
        // decide whether to insert.
        return id != null ? id : -1;
    }

    /**
     * Checks the whole parent chain before writing, so an FQN already mapped by an ancestor is
     * never added again to a descendant's store.
     */
    private void doSetFqnId(Version version, String fqn, int id, boolean strict) throws IgniteCheckedException {
        int existingId = doGetIdByFqn(version, fqn);
        if (existingId == -1) {
            // Only this version's store receives the new pair; parents stay unchanged.
            version.store.put(fqn, id);
        } else if (existingId != id) {
            // Reached when the FQN already has a different ID anywhere in the chain, whatever the
            // value of strict; for example setting "a" to 5 when an ancestor maps it to 7 throws
            // here.
            throw new BmAssertionException(
                    String.format("Unable to associate FQN '%s' with ID '%d' as it is already associated with ID '%d'", //$NON-NLS-1$
                            fqn, id, existingId));
        } else if (strict) {
            // Same ID already present: with strict set this is an error, otherwise the call does
            // nothing and leaves the store as it was.
            throw new BmAssertionException(
                    String.format("FQN '%s' is already associated with ID '%d'", //$NON-NLS-1$
                            fqn, id));
        }
    }

    /**
     * For id "v1" the store name is "fqn-registry-v1"; the create and load methods all derive the
     * name the same way, so a version can be found again by id.
     */
    private static String getVersionStoreName(String id) {
        return "fqn-registry-" + id; //$NON-NLS-1$
    }

    private static Path getExternallyStoredVersionPath(Path storeDirectoryPath) {
        // For a directory "dir" this gives "dir/fqn-registry", shared by export and external
        // attach.
        return storeDirectoryPath.resolve("fqn-registry"); //$NON-NLS-1$
    }

    /**
     * Handle given out as IStoreVersion; every public method casts back to this type, so only
     * versions made by this class can be passed in.
     */
    private static class Version implements IStoreVersion {

        /**
         * Null for a root version; doGetIdByFqn follows this link to find inherited mappings.
         */
        final Version parent;
        /**
         * Name the StoreManager knows the store by, used for export, snapshot, delete and size
         * calls.
         */
        final String storeName;
        /**
         * Direct handle used for reads, writes and cursors without going back through the
         * StoreManager.
         */
        final ObjectKeyValueStore store;

        Version(Version parent, String storeName, ObjectKeyValueStore store) {
            this.parent = parent;
            this.storeName = storeName;
            this.store = store;
        }
    }
}
