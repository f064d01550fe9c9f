/*
 * Keeps blob metadata records, keyed by fqn string, in one key-value store per version, with
 * stores created, looked up, exported and deleted through StoreManager. Versions form a parent
 * chain: a read walks from a version up through its parents, and an empty byte array in a child
 * acts as a delete marker that hides the parent's entry. Each public method checks its arguments,
 * casts IStoreVersion to the private Version class, delegates to a private do-method, and wraps
 * IgniteCheckedException into InternalStoreException. Merging copies a source store's entries into
 * a target while reconciling delete markers against the target's parents, and it periodically asks
 * the Checkpointer to run a checkpoint. Callers must pass only versions produced by this class,
 * since every version argument is cast to Version.
 */
package com._1c.g5.v8.bm.core.internal.blob;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.BlobMeta;
import com._1c.g5.v8.bm.core.internal.IBlobMetaStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ignite.ObjectKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Path;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointRequirementLevel;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * {@code IBlobMetaStore} implementation on the top of {@code StoreManager}.
 */
@Singleton
public final class BlobMetaStore
    implements IBlobMetaStore
{
    private final StoreManager storeManager;

    private final Checkpointer checkpointer;

    /**
     * Number of entries merged between checks of the checkpoint requirement level in
     * doMergeVersions; with 100, the check happens after the 100th, 200th and later entries.
     */
    private final int checkpointOnMergePeriod;

    /**
     * Creates {@code BlobMetaStore} with the default checkpoint period for {@code mergeVersions}.
     *
     * @param storeManager store manager, may not be {@code null}
     * @param checkpointer checkpointer, may not be {@code null}
     */
    @Inject
    public BlobMetaStore(StoreManager storeManager, Checkpointer checkpointer)
    {
        // Default merge checkpoint period of 100 entries.
        this(
            storeManager,
            checkpointer,
            100
        );
    }

    /**
     * Creates {@code BlobMetaStore}.
     *
     * @param storeManager             store manager, may not be {@code null}
     * @param checkpointer             checkpointer, may not be {@code null}
     * @param checkpointOnMergePeriod  specify how often checkpoint on merge versions will be initiated
     */
    BlobMetaStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod)
    {
        BmAssert.isLegal(storeManager != null, "Argument 'storeManager' may not be null"); // NOI18N
        BmAssert.isLegal(checkpointer != null, "Argument 'checkpointer' may not be null");
        // A zero or negative period would make the countdown in doMergeVersions go below 0 without
        // ever equalling 0, so no checkpoint would ever be triggered.
        BmAssert.isLegal(checkpointOnMergePeriod > 0, "Argument 'checkpointOnMergePeriod' must be greater than 0");

        this.storeManager = storeManager;
        this.checkpointer = checkpointer;
        this.checkpointOnMergePeriod = checkpointOnMergePeriod;
    }

    @Override
    public IStoreVersion createVersion(String id, IStoreVersion parent)
        throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); // NOI18N

        try
        {
            // A null parent yields a root version whose reads consult only its own store; a parent
            // not created by this class fails the cast with ClassCastException.
            return doCreateVersion(id, (Version) parent);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion createVersionFromSnapshot(String id, InputStream in)
        throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); // NOI18N
        BmAssert.isLegal(in != null, "Argument 'in' may not be null"); // NOI18N

        try
        {
            // The version rebuilt from the stream has no parent, so every entry must come from the
            // snapshot itself.
            return doCreateVersionFromSnapshot(id, in);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion createExternallyStoredVersion(String id, IStoreVersion parent,
        Path storeDirectoryPath)
        throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); // NOI18N
        BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); // NOI18N

        try
        {
            // The store is connected under storeDirectoryPath/blob-meta, the same subdirectory
            // that exportVersion writes to.
            return doCreateExternallyStoreVersion(id, (Version) parent, storeDirectoryPath);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion loadVersion(String id, IStoreVersion parent)
        throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); // NOI18N

        try
        {
            return doLoadVersion(id, (Version) parent);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent,
        Path storeDirectoryPath)
        throws InternalStoreException
    {
        BmAssert.isLegal(id != null, "Argument 'id' may not be null"); // NOI18N
        BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); // NOI18N

        try
        {
            // Resolves the version by store name through doLoadVersion, the same path loadVersion
            // takes, so the result is null when the manager has no store with that name.
            return doLoadVersion(id, (Version) parent);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void mergeVersions(IStoreVersion source, IStoreVersion target)
        throws InternalStoreException
    {
        BmAssert.isLegal(source != null, "Argument 'source' may not be null"); // NOI18N
        BmAssert.isLegal(target != null, "Argument 'target' may not be null"); // NOI18N

        try
        {
            doMergeVersions((Version) source, (Version) target);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void exportVersion(IStoreVersion version, Path destinationPath)
        throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); // NOI18N
        BmAssert.isLegal(destinationPath != null, "Argument 'destinationPath' may not be null"); // NOI18N

        try
        {
            doExportVersion((Version) version, destinationPath);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void saveVersionSnapshot(IStoreVersion version, OutputStream out)
        throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); // NOI18N
        BmAssert.isLegal(out != null, "Argument 'out' may not be null"); // NOI18N

        try
        {
            doWriteVersionSnapshot((Version) version, out);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    /**
     * No-op: a Version holds only references, and its store is removed only through deleteVersion.
     */
    @Override
    public void closeVersion(IStoreVersion version)
    {
    }

    @Override
    public void deleteVersion(IStoreVersion version)
        throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); // NOI18N

        try
        {
            doDeleteVersion((Version) version);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public boolean isEmptyVersion(IStoreVersion version)
        throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); // NOI18N

        try
        {
            // Only the version's own store is inspected, so a version holding nothing but delete
            // markers is not empty, and inherited parent entries are ignored.
            return doCheckIsEmptyVersion(version);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public long getStoreSize(IStoreVersion version)
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); // NOI18N

        // Reports the size of this version's own store only; parent stores are not added in, and
        // no IgniteCheckedException is wrapped here.
        return doGetStoreSize((Version) version);
    }

    @Override
    public BlobMeta getMeta(IStoreVersion version, String fqn)
        throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); // NOI18N
        BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null"); // NOI18N

        try
        {
            // Returns null both when no version in the chain has the fqn and when the nearest
            // entry found is a delete marker.
            return doGetMeta((Version) version, fqn);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void saveMeta(IStoreVersion version, String fqn, BlobMeta meta)
        throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); // NOI18N
        BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null"); // NOI18N
        BmAssert.isLegal(meta != null, "Argument 'meta' may not be null"); // NOI18N

        try
        {
            // Writes only to this version's store; the new entry shadows any entry for the same
            // fqn in parent versions without changing them.
            doSaveMeta((Version) version, fqn, meta);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    @Override
    public void removeMeta(IStoreVersion version, String fqn)
        throws InternalStoreException
    {
        BmAssert.isLegal(version != null, "Argument 'version' may not be null"); // NOI18N
        BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null"); // NOI18N

        try
        {
            doRemoveMeta((Version) version, fqn);
        }
        catch (IgniteCheckedException e)
        {
            throw new InternalStoreException(e);
        }
    }

    /**
     * Maps a version id to its store name, for example "v1" to "blob-meta-v1"; ids that differ
     * give distinct store names.
     */
    private static String getVersionStoreName(String id)
    {
        return "blob-meta-" + id; // NOI18N
    }

    /**
     * For example /data/store becomes /data/store/blob-meta.
     */
    private static Path getExternallyStoredVersionPath(Path storeDirectoryPath)
    {
        return storeDirectoryPath.resolve("blob-meta"); // NOI18N
    }

    private IStoreVersion doCreateVersion(String id, Version parent)
        throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);

        // Keys are fqn strings and values are serialized BlobMeta bytes or empty delete markers.
        ObjectKeyValueStore store = storeManager.createObjectKeyValueStore(storeName,
            "blob-meta", // NOI18N
            String.class, byte[].class);

        return new Version(parent, storeName, store);
    }

    private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in)
        throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);

        ObjectKeyValueStore store = storeManager.createObjectKeyValueStoreFromSnapshot(storeName,
            "blob-meta", // NOI18N
            String.class, byte[].class, in);

        // reloaded store has no parent
        return new Version(null, storeName, store);
    }

    private IStoreVersion doCreateExternallyStoreVersion(String id, Version parent,
        Path storeDirectoryPath)
        throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);
        Path path = getExternallyStoredVersionPath(storeDirectoryPath);

        ObjectKeyValueStore store = storeManager.connectExternalObjectKeyValueStore(storeName,
            "blob-meta", // NOI18N
            String.class, byte[].class, path);

        return new Version(parent, storeName, store);
    }

    private IStoreVersion doLoadVersion(String id, Version parent)
        throws IgniteCheckedException
    {
        String storeName = getVersionStoreName(id);

        // A null store means no store with this name exists, and then the method returns null
        // instead of a Version.
        ObjectKeyValueStore store = storeManager.getObjectKeyValueStore(storeName);

        return store != null ? new Version(parent, storeName, store) : null;
    }

    private void doMergeVersions(Version source, Version target)
        throws IgniteCheckedException
    {
        // Counts down merged entries; reset to the period each time it reaches zero.
        int checkpointCountDown = checkpointOnMergePeriod;

        GridCursor<ObjectKeyValueStore.Entry> cursor = source.store.cursor();

        while (cursor.next())
        {
            ObjectKeyValueStore.Entry e = cursor.get();
            String fqn = (String) e.getKey();
            byte[] sourceEntry = (byte[]) e.getValue();

            // Source delete marker: the fqn must end up hidden in the target, but a marker is
            // written only when some entry in the target's parent chain would otherwise show
            // through.
            if (isDeleteMarker(sourceEntry))
            {
                byte[] targetEntry = (byte[]) target.store.get(fqn);
                if (targetEntry == null)
                {
                    // The target has no entry of its own; if the target's parents also lack it or
                    // already hide it, there is nothing to hide and the target stays unchanged.
                    if (!isAbsent(getEntry(target.parent, fqn)))
                    {
                        // Entry is present in target parent. Put delete marker into target.
                        target.store.put(fqn, new byte[0]);
                    }
                }
                else
                {
                    //  Target entry can not be delete marker at this point
                    BmAssert.isTrue(targetEntry.length > 0);

                    // The target has a real entry; when a parent also has the fqn, dropping the
                    // target entry would expose the parent's value, so a marker is written
                    // instead.
                    if (!isAbsent(getEntry(target.parent, fqn)))
                    {
                        // Entry is present in both target and target parent. Put delete marker into target.
                        target.store.put(fqn, new byte[0]);
                    }
                    else
                    {
                        // Entry is presented ONLY in target and there is no such entry in the target parent.
                        // Just remove target entry.
                        target.store.remove(fqn);
                    }
                }
            }
            else
            {
                // Entry is valid. Put it into target.
                target.store.put(fqn, sourceEntry);
            }

            // With a period of 100 and 250 source entries, the level is checked after entries 100
            // and 200; the last 50 entries trigger no check.
            if (--checkpointCountDown == 0)
            {
                // A checkpoint is run for any requirement level other than NOT_RECOMMENDED.
                if (checkpointer.getCheckpointRequirementLevel()
                    != CheckpointRequirementLevel.NOT_RECOMMENDED)
                {
                    checkpointer.runCheckpoint();
                }

                checkpointCountDown = checkpointOnMergePeriod;
            }
        }
    }

    private void doExportVersion(Version version, Path destinationPath)
        throws IgniteCheckedException
    {
        storeManager.exportStore(version.storeName, getExternallyStoredVersionPath(destinationPath));
    }

    private void doWriteVersionSnapshot(Version version, OutputStream out)
        throws IgniteCheckedException
    {
        storeManager.saveStoreSnapshot(version.storeName, out);
    }

    private void doDeleteVersion(Version version)
        throws IgniteCheckedException
    {
        storeManager.deleteKeyValueStore(version.storeName);
    }

    private boolean doCheckIsEmptyVersion(IStoreVersion version)
        throws IgniteCheckedException
    {
        // A cursor whose first next() returns false has no entries at all.
        return !((Version) version).store.cursor().next();
    }

    private long doGetStoreSize(Version version)
    {
        return storeManager.getStoreSize(version.storeName);
    }

    private static BlobMeta doGetMeta(Version version, String fqn)
        throws IgniteCheckedException
    {
        byte[] entry = getEntry(version, fqn);

        if (isAbsent(entry))
        {
            return null;
        }

        return deserializeMeta(entry);
    }

    private static void doSaveMeta(Version version, String fqn, BlobMeta meta)
        throws IgniteCheckedException
    {
        version.store.put(fqn, serializeMeta(meta));
    }

    private static void doRemoveMeta(Version version, String fqn)
        throws IgniteCheckedException
    {
        // If no parent shows the fqn, plain removal is enough; for example, when the parent holds
        // X and the child removes X, the child gets an empty marker so that getEntry stops there.
        if (isAbsent(getEntry(version.parent, fqn)))
        {
            version.store.remove(fqn);
        }
        else
        {
            // Entry is present in a parent version, so a 'delete marker' has to hide it
            version.store.put(fqn, new byte[0]);
        }
    }

    private static byte[] getEntry(Version version, String fqn)
        throws IgniteCheckedException
    {
        // Walks from the given version toward the root and returns the first non-null value, which
        // may be an empty delete marker; a null version returns null right away.
        for (; version != null; version = version.parent)
        {
            byte[] entryBuffer = (byte[]) version.store.get(fqn);

            if (entryBuffer != null)
            {
                return entryBuffer;
            }
        }

        return null;
    }

    /**
     * Buffer size is 8 for the id, 4 for the char count, 2 per char and 8 for the length; a type
     * "ab" gives 24 bytes. At least 20 bytes are always written, so a record never looks like an
     * empty delete marker.
     */
    private static byte[] serializeMeta(BlobMeta meta)
    {
        // Serialize object in-place. No need in a temporary buffer here.
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES + Integer.BYTES + meta.getType().length() * 2
            + Long.BYTES);
        // Field order here (id, type, length) must match the read order in deserializeMeta.
        buffer.putLong(meta.getId());

        putUncompressedString(buffer, meta.getType());

        buffer.putLong(meta.getLength());

        // Wrap array is safe here, all references to buffer will be lost.
        return buffer.array();
    }

    private static BlobMeta deserializeMeta(byte[] bytes)
    {
        // Both sides use the ByteBuffer default big-endian byte order, so values read back as
        // written.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);

        return new BlobMeta(buffer.getLong(),
            getUncompressedString(buffer),
            buffer.getLong());
    }

    private static void putUncompressedString(ByteBuffer buffer, String string)
    {
        // The count is in UTF-16 chars, not bytes; each char takes two bytes.
        int length = string.length();

        buffer.putInt(length);

        for (int i = 0; i < length; ++i)
        {
            buffer.putChar(string.charAt(i));
        }
    }

    private static String getUncompressedString(ByteBuffer buffer)
    {
        // The leading count tells how many two-byte chars follow, as written by
        // putUncompressedString.
        int length = buffer.getInt();

        char[] chars = new char[length];

        for (int i = 0; i < length; ++i)
        {
            chars[i] = buffer.getChar();
        }

        return new String(chars);
    }

    /**
     * Absent covers both a missing entry and a delete marker, so callers treat a hidden entry like
     * one that never existed.
     */
    private static boolean isAbsent(byte[] entry)
    {
        return entry == null || isDeleteMarker(entry);
    }

    /**
     * Only markers are empty; serialized metadata always has at least 20 bytes.
     */
    private static boolean isDeleteMarker(byte[] entry)
    {
        return entry.length == 0;
    }

    /**
     * A version's own store plus a link to its parent; storeName is used for StoreManager
     * operations, while store is used for direct reads and writes.
     */
    private static class Version
        implements IStoreVersion
    {
        /**
         * Null for root versions and for versions built from a snapshot.
         */
        final Version parent;

        final String storeName;

        final ObjectKeyValueStore store;

        Version(Version parent, String storeName, ObjectKeyValueStore store)
        {
            this.parent = parent;
            this.storeName = storeName;
            this.store = store;
        }
    }
}
