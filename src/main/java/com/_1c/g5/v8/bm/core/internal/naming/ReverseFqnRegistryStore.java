/*
 * Keeps a registry that maps integer ids to FQN strings in versioned key-value stores, where each
 * id is stored under its negated value as a long key. Versions form a parent chain: a lookup
 * checks the version's own store first and then each ancestor, so entries written to a child
 * shadow nothing but add to what its parents hold. Each version also carries a last-used-id
 * counter, seeded from its parent, or from the highest id found in its own store when an existing
 * store is opened, and advanced by getNextId and non-strict setFqnId. The public methods check
 * arguments, cast to the private Version type and turn IgniteCheckedException into
 * InternalStoreException. Merging copies a version's own entries into another and runs checkpoints
 * periodically along the way.
 */
package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.IReverseFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ignite.LongKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com.google.inject.Inject;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointRequirementLevel;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.util.lang.GridCursor;

public final class ReverseFqnRegistryStore implements IReverseFqnRegistryStore
{
    /**
     * Serves three roles: the template handed to the store manager, the prefix of every version's
     * store name, and the subdirectory name used for exported or external stores.
     */
    private static final String STORE_TEMPLATE_NAME = "reverse-fqn-registry"; //$NON-NLS-1$

    private final StoreManager storeManager;

    private final Checkpointer checkpointer;

    /**
     * Number of entries copied during a merge between checks of whether a checkpoint should run.
     */
    private final int checkpointOnMergePeriod;

    @Inject
    public ReverseFqnRegistryStore(StoreManager storeManager, Checkpointer checkpointer)
    {
        // Injected instances check for a checkpoint every 100 merged entries; the package-private
        // constructor lets another period be chosen.
        this(storeManager, checkpointer, 100);
    }

    ReverseFqnRegistryStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod)
    {
        this.storeManager = storeManager;
        this.checkpointer = checkpointer;
        this.checkpointOnMergePeriod = checkpointOnMergePeriod;
    }

    @Override
    public IStoreVersion createVersion(String id, IStoreVersion parent) throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        try
        {
            // Passing an IStoreVersion not made by this class fails with ClassCastException here
            // and in every other method that casts.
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
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$
        try
        {
            // A version built from a snapshot has no parent, so its counter starts at 0 and is
            // then raised by load from the snapshot's own entries.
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
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); //$NON-NLS-1$
        try
        {
            return doCreateExternallyStoredVersion(id, (Version)parent, storeDirectoryPath);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion loadVersion(String id, IStoreVersion parent) throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        try
        {
            return doLoadVersion(id, (Version)parent);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
        throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); //$NON-NLS-1$
        try
        {
            // Finds the store by its name alone, exactly like loadVersion; storeDirectoryPath is
            // checked for null but plays no further part.
            return doLoadVersion(id, (Version)parent);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void mergeVersions(IStoreVersion source, IStoreVersion target) throws InternalStoreException
    {
        BmAssert.isLegal(source != null, "Argument 'source' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(target != null, "Argument 'target' may not be null"); //$NON-NLS-1$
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
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(destinationPath != null, "Argument 'destinationPath' may not be null"); //$NON-NLS-1$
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
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$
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
        // do nothing
    }

    @Override
    public void deleteVersion(IStoreVersion version) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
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
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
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
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        // Unlike the other methods, no IgniteCheckedException can arise here, so there is no
        // wrapping.
        return doGetStoreSize((Version)version);
    }

    @Override
    public String getFqnById(IStoreVersion version, int id) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        try
        {
            return doGetFqnById((Version)version, id);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void setFqnId(IStoreVersion version, String fqn, int id, boolean strict) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null"); //$NON-NLS-1$
        try
        {
            doSetFqnId((Version)version, fqn, id, strict);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public int getNextId(IStoreVersion version) throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
        return doGetNextId((Version)version);
    }

    private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);
        LongKeyValueStore store =
            storeManager.createLongKeyValueStore(storeName, STORE_TEMPLATE_NAME, String.class);
        // A fresh version continues numbering from the parent's current counter, so ids it hands
        // out never repeat ones the parent has already issued up to that point.
        return new Version(parent, storeName, getInitialLastUsedIdValue(parent), store);
    }

    private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);
        LongKeyValueStore store =
            storeManager.createLongKeyValueStoreFromSnapshot(storeName, STORE_TEMPLATE_NAME, String.class, in);
        Version version = new Version(null, storeName, getInitialLastUsedIdValue(null), store);
        // Rebuilds the counter from entries restored from the snapshot.
        load(version);
        return version;
    }

    private IStoreVersion doCreateExternallyStoredVersion(String id, Version parent, Path storeDirectoryPath)
        throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);
        Path path = getExternallyStoredVersionPath(storeDirectoryPath);
        LongKeyValueStore store =
            storeManager.connectExternalLongKeyValueStore(storeName, STORE_TEMPLATE_NAME, String.class, path);
        Version version = new Version(parent, storeName, getInitialLastUsedIdValue(parent), store);
        load(version);
        return version;
    }

    private IStoreVersion doLoadVersion(String id, Version parent) throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);
        LongKeyValueStore store = storeManager.getLongKeyValueStore(storeName);
        if (null == store)
        {
            // A missing store yields null rather than an exception, so callers must check for it.
            return null;
        }
        Version version = new Version(parent, storeName, getInitialLastUsedIdValue(parent), store);
        load(version);
        return version;
    }

    private void doMergeVersions(Version source, Version target) throws IgniteCheckedException
    {
        // The target takes the source's counter outright, even if the target's was higher.
        target.lastUsedId.set(source.lastUsedId.get());
        int checkpointCountDown = checkpointOnMergePeriod;
        // The cursor walks only the source's own store; entries the source inherits from its
        // parents are not copied.
        GridCursor<LongKeyValueStore.Entry> cursor = source.store.cursor();
        while (cursor.next())
        {
            LongKeyValueStore.Entry entry = cursor.get();
            target.store.put(entry.getKey(), entry.getValue());
            // With the default period of 100 and 250 entries, the checkpoint level is checked
            // after entries 100 and 200. With a period of 0 or less the countdown passes zero on
            // its first decrement and no check happens.
            if (--checkpointCountDown == 0)
            {
                if (checkpointer.getCheckpointRequirementLevel() != CheckpointRequirementLevel.NOT_RECOMMENDED)
                {
                    checkpointer.runCheckpoint();
                }
                checkpointCountDown = checkpointOnMergePeriod;
            }
        }
    }

    private void doExportVersion(Version version, Path destinationPath) throws IgniteCheckedException
    {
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
        // Empty means no entries in this version's own store; a parent may still hold mappings.
        return !version.store.cursor().next();
    }

    private long doGetStoreSize(Version version)
    {
        return storeManager.getStoreSize(version.storeName);
    }

    private String doGetFqnById(Version version, int id) throws IgniteCheckedException
    {
        return findFqnByKey(version, convertIdToKey(id));
    }

    private void doSetFqnId(Version version, String fqn, int id, boolean strict) throws IgniteCheckedException
    {
        // Ids above the counter were never issued by getNextId, so strict mode rejects them while
        // non-strict mode raises the counter to cover them.
        if (id > version.lastUsedId.get())
        {
            if (strict)
            {
                throw new BmAssertionException("Invalid id"); //$NON-NLS-1$
            }
            updateLastUsedId(version, id);
        }
        long key = convertIdToKey(id);
        // The existing mapping is searched through the whole parent chain, so an id already bound
        // in an ancestor cannot be rebound in a child.
        String existingFqn = findFqnByKey(version, key);
        if (existingFqn == null)
        {
            // The new mapping is written only to this version's store, never to a parent.
            version.store.put(key, fqn);
        }
        else if (!existingFqn.equals(fqn))
        {
            throw new BmAssertionException(
                String.format(
                    "Unable to associate ID '%d' with FQN '%s' as it is already associated with FQN '%s'", id, fqn, //$NON-NLS-1$
                    existingFqn));
        }
        else if (strict)
        {
            throw new BmAssertionException(String.format("ID '%d' is already associated with FQN '%s'", id, fqn)); //$NON-NLS-1$
        }
    }

    private int doGetNextId(Version version) throws InternalStoreException
    {
        AtomicInteger lastUsedIdHolder = version.lastUsedId;
        int lastUsedId;
        do
        {
            lastUsedId = lastUsedIdHolder.get();
            // Stopping at Integer.MAX_VALUE keeps lastUsedId + 1 from overflowing to a negative
            // id.
            if (lastUsedId == Integer.MAX_VALUE)
            {
                throw new InternalStoreException("Pool of resource identifiers has been exhausted"); //$NON-NLS-1$
            }
        }
        while (!version.lastUsedId.compareAndSet(lastUsedId, lastUsedId + 1));
        return lastUsedId + 1;
    }

    private void updateLastUsedId(Version version, int id)
    {
        int current;
        do
        {
            current = version.lastUsedId.get();
        }
        while (current < id && !version.lastUsedId.compareAndSet(current, id));
    }

    /**
     * Only the first entry from the cursor is read. Because keys are negated ids, the largest id
     * has the smallest key, so if the cursor yields keys in ascending order that entry carries the
     * highest stored id. An empty store leaves the counter at its seeded value.
     */
    private static void load(Version version) throws IgniteCheckedException
    {
        GridCursor<LongKeyValueStore.Entry> cursor = version.store.cursor();
        if (cursor.next())
        {
            LongKeyValueStore.Entry entry = cursor.get();
            version.lastUsedId.set(convertKeyToId(entry.getKey()));
        }
    }

    private static int getInitialLastUsedIdValue(Version parent)
    {
        // A root version starts at 0, so the first id from getNextId is 1.
        return parent != null ? parent.lastUsedId.get() : 0;
    }

    /**
     * Returns the value from the nearest version that holds the key, or null if none in the chain
     * does or if version is null.
     */
    private static String findFqnByKey(Version version, long key) throws IgniteCheckedException
    {
        String fqn = null;
        while (fqn == null && version != null)
        {
            fqn = (String)version.store.get(key);
            version = version.parent;
        }
        return fqn;
    }

    private static long convertIdToKey(int id)
    {
        // For example, id 3 is stored under key -3, and id 0 under key 0.
        return -id;
    }

    private static int convertKeyToId(long key)
    {
        // Reverses convertIdToKey, so key -3 gives id 3.
        return (int)-key;
    }

    private static String getVersionStoreName(String id)
    {
        // For example, id "abc" gives the store name "reverse-fqn-registry-abc".
        return STORE_TEMPLATE_NAME + '-' + id;
    }

    private static Path getExternallyStoredVersionPath(Path storeDirectoryPath)
    {
        return storeDirectoryPath.resolve(STORE_TEMPLATE_NAME);
    }

    /**
     * Handle for one registry version, tying a named store to its parent and its id counter;
     * lastUsedId is atomic so that getNextId and setFqnId can advance it from several threads.
     */
    private static class Version implements IStoreVersion
    {

        /**
         * Null for a root version; findFqnByKey follows this link to read inherited mappings.
         */
        final Version parent;

        final String storeName;

        final AtomicInteger lastUsedId;

        final LongKeyValueStore store;

        Version(Version parent, String storeName, int lastUsedId, LongKeyValueStore store)
        {
            this.parent = parent;
            this.storeName = storeName;
            this.lastUsedId = new AtomicInteger(lastUsedId);
            this.store = store;
        }
    }
}
