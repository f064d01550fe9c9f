/*
 * Keeps, for each store version, a mapping from integer FQN ids to integer resource ids, where
 * every version has its own Ignite index-row store and an optional parent version. Each public
 * method checks its arguments, casts to the private Version type, calls a matching do* helper and
 * wraps any IgniteCheckedException in InternalStoreException. A lookup walks from a version up
 * through its parents, and the first row found for the key decides the result; a tombstone row
 * hides whatever a parent maps. Adds and removes lock one of the version's 64 stripe objects per
 * key, and merges copy rows from source to target while asking for checkpoints along the way.
 */
package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.IFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ignite.IndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.IntIntIndexRow;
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
 * Ignite-based implementation of {@link IFqnMappingStore}.
 */
public final class FqnMappingStore
    implements IFqnMappingStore
{

	/**
	 * Stripe count per version; an FQN id picks its stripe by remainder, so ids 1 and 65 share
	 * stripe 1 and serialize against each other.
	 */
	private static final int MODIFICATION_LOCK_COUNT = 64;
	/**
	 * Returned both when no row exists anywhere in the chain and when the nearest row is a
	 * tombstone.
	 */
	private static final Integer NO_MAPPING = -1;

	private final StoreManager storeManager;
	private final Checkpointer checkpointer;
	/**
	 * Number of merged rows between checkpoint checks during doMergeVersions.
	 */
	private final int checkpointOnMergePeriod;

	/**
	 * Constructor.
	 *
	 * @param storeManager the {@link StoreManager} to use for store management, not null
	 * @param checkpointer the {@link Checkpointer} to checkpoint store activity, not null
	 */
	@Inject
	public FqnMappingStore(StoreManager storeManager, Checkpointer checkpointer)
	{
		// Defaults to a checkpoint check every 200 merged rows.
		this(storeManager, checkpointer, 200);
	}

	/**
	 * The period must be positive because the merge loop decrements the counter and acts only when
	 * it reaches exactly zero.
	 */
	FqnMappingStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod)
	{
		BmAssert.isLegal(storeManager != null, "Argument 'storeManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(checkpointer != null, "Argument 'checkpointer' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(checkpointOnMergePeriod > 0, "Argument 'checkpointOnMergePeriod' must be greater than 0"); //$NON-NLS-1$
		this.storeManager = storeManager;
		this.checkpointer = checkpointer;
		this.checkpointOnMergePeriod = checkpointOnMergePeriod;
	}

	/**
	 * A null parent yields a root version; a non-null parent must be a Version from this class or
	 * the cast fails.
	 */
	@Override
	public IStoreVersion createVersion(String id, IStoreVersion parent) throws InternalStoreException
	{
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
		try
		{
			return doCreateVersion(id, (Version)parent);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	/**
	 * A version restored from a snapshot never has a parent, so lookups see only the snapshot's
	 * rows.
	 */
	@Override
	public IStoreVersion createVersionFromSnapshot(String id, InputStream in) throws InternalStoreException
	{
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$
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
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); //$NON-NLS-1$
		try
		{
			return doCreateExternallyStoredVersion(id, storeDirectoryPath, (Version)parent);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	/**
	 * Returns null when no store named for this id exists, instead of creating one.
	 */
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
			return doLoadVersion(id, (Version)parent);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	/**
	 * Row-by-row copy from source into target; source tombstones are copied as well, so removals
	 * made in the source also hide mappings in the target.
	 */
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
	public void saveVersionSnapshot(IStoreVersion version, OutputStream out)
		throws InternalStoreException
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
	public void closeVersion(IStoreVersion version) throws InternalStoreException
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

	/**
	 * Tombstones count as rows, so a version that holds only removals is reported as not empty.
	 */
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
		return doGetStoreSize((Version)version);
	}

	@Override
	public int getResourceIdByFqnId(IStoreVersion version, int fqnId)
		throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		try
		{
			return doGetResourceIdByFqnId((Version)version, fqnId);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void addMapping(IStoreVersion version, int fqnId, int resourceId, boolean strict)
		throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		try
		{
			doAddMapping((Version)version, fqnId, resourceId, strict);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void removeMapping(IStoreVersion version, int fqnId, boolean strict) throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		try
		{
			doRemoveMapping((Version)version, fqnId, strict);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		// The store name is derived from the id, so creating two versions with the same id targets
		// the same store name.
		IndexRowStore<IntIntIndexRow> store = storeManager.createIntIntIndexRowStore(storeName, "fqn-mapper"); //$NON-NLS-1$
		return new Version(parent, store, storeName);
	}

	private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		IndexRowStore<IntIntIndexRow> store = storeManager
			.createIntIntIndexRowStoreFromSnapshot(storeName, "fqn-mapper", in); //$NON-NLS-1$
		return new Version(null, store, storeName);
	}

	private IStoreVersion doCreateExternallyStoredVersion(String id, Path storeDirectoryPath, Version parent)
		throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		// External stores sit in a fixed subdirectory of the given directory, the same one
		// doExportVersion writes to.
		Path path = getExternallyStoredVersionPath(storeDirectoryPath);
		IndexRowStore<IntIntIndexRow> store = storeManager
			.connectExternalIntIntIndexRowStore(storeName, "fqn-mapper", path); //$NON-NLS-1$
		return new Version(parent, store, storeName);
	}

	private IStoreVersion doLoadVersion(String id, Version parent) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		IndexRowStore<IntIntIndexRow> store = storeManager.getIntIntIndexRowStore(storeName);
		return store != null ? new Version(parent, store, storeName) : null;
	}

	private void doMergeVersions(Version source, Version target) throws IgniteCheckedException
	{
		int checkpointCountDown = checkpointOnMergePeriod;
		// Only the source's own rows are read; mappings inherited by source from its parents are
		// not merged.
		GridCursor<IntIntIndexRow> cursor = source.store.getAllRows();
		while (cursor.next())
		{
			IntIntIndexRow row = cursor.get();
			// The target is probed locally, not through its parents, so an existing row in target
			// under the same key is what gets replaced.
			IntIntIndexRow rowInTarget = getRowByKey(target, row.getKey());
			if (rowInTarget != null)
			{
				// A differing target row is removed so that only one row remains under the key;
				// with an equal value the put just rewrites it.
				if (rowInTarget.getValue() != row.getValue())
				{
					target.store.remove(rowInTarget);
				}
			}
			target.store.put(row);

			// With period 200 and 450 source rows, checks happen after rows 200 and 400; the
			// counter resets whether or not a checkpoint ran.
			if (--checkpointCountDown == 0)
			{
				// A checkpoint runs only when the checkpointer does not mark it as not
				// recommended.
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

	/**
	 * Example: child holds a tombstone for 5 while the parent maps 5 to 9, giving NO_MAPPING;
	 * child holds nothing for 5, giving 9. A null version returns NO_MAPPING at once, which
	 * doRemoveMapping relies on for root versions.
	 */
	private int doGetResourceIdByFqnId(Version version, int fqnId) throws IgniteCheckedException
	{
		while (version != null)
		{
			IntIntIndexRow row = getRowByKey(version, fqnId);
			if (row != null)
			{
				if (row.isTombstone())
				{
					return NO_MAPPING;
				}
				else
				{
					return row.getValue();
				}
			}
			version = version.parent;
		}
		return NO_MAPPING;
	}

	private void doAddMapping(Version version, int fqnId, int resourceId, boolean strict) throws IgniteCheckedException
	{
		// Locks only this version's stripe for the key, so the strict check and the write cannot
		// interleave with another add or remove of the same key in this version.
		synchronized (getModificationLock(version, fqnId))
		{
			// The strict check sees parents too, so adding a key a parent maps fails; after a
			// tombstone it succeeds, because a tombstone reads as no mapping.
			if (strict && doGetResourceIdByFqnId(version, fqnId) != NO_MAPPING)
			{
				throw new BmAssertionException(String.format("Mapping for FQN ID %d already exists", fqnId)); //$NON-NLS-1$
			}
			// The local row is read before the put so a row with an older value can be removed
			// afterwards, e.g. replacing 5→9 with 5→12 removes the 5→9 row.
			IntIntIndexRow oldRow = getRowByKey(version, fqnId);
			IntIntIndexRow newRow = IntIntIndexRow.createRow(fqnId, resourceId);
			version.store.put(newRow);

			if (oldRow != null && oldRow.getValue() != newRow.getValue())
			{
				version.store.remove(oldRow);
			}
		}
	}

	/**
	 * Removal keeps lookups through the chain correct: a parent mapping must be hidden by a
	 * tombstone, while a purely local mapping can simply be deleted.
	 */
	private void doRemoveMapping(Version version, int fqnId, boolean strict) throws IgniteCheckedException
	{
		synchronized (getModificationLock(version, fqnId))
		{
			IntIntIndexRow currentRow = getRowByKey(version, fqnId);
			if (currentRow == null)
			{
				// No local row: a tombstone carrying the parent's resource id is written to hide
				// an inherited mapping; if nothing is inherited there is nothing to hide.
				int parentVersionResourceId = doGetResourceIdByFqnId(version.parent, fqnId);
				if (parentVersionResourceId != NO_MAPPING)
				{
					version.store.put(IntIntIndexRow.createTombstone(fqnId, parentVersionResourceId));
				}
				else if (strict)
				{
					throw new BmAssertionException(String.format("No mapping found for FQN ID %d", fqnId)); //$NON-NLS-1$
				}
			}
			else
			{
				if (!currentRow.isTombstone())
				{
					int parentVersionResourceId = doGetResourceIdByFqnId(version.parent, fqnId);
					// With no parent mapping behind it the local row can be dropped outright;
					// otherwise it is replaced by a tombstone with the same key and value so the
					// parent's value stays hidden.
					if (parentVersionResourceId == NO_MAPPING)
					{
						version.store.remove(currentRow);
					}
					else
					{
						version.store.put(IntIntIndexRow.createTombstone(currentRow.getKey(), currentRow.getValue()));
					}
				}
				else if (strict)
				{
					throw new BmAssertionException(String.format("No mapping found for FQN ID %d", fqnId)); //$NON-NLS-1$
				}
			}
		}
	}

	private boolean doCheckIsEmptyVersion(Version version) throws IgniteCheckedException
	{
		// Looks only at this version's own store; rows in parent versions are not considered.
		return !version.store.getAllRows().next();
	}

	private long doGetStoreSize(Version version)
	{
		return storeManager.getStoreSize(version.storeName);
	}

	/**
	 * Range query bounded by the key on both sides; returns the first matching row of this version
	 * only, or null, without looking at parents.
	 */
	private IntIntIndexRow getRowByKey(Version version, int key) throws IgniteCheckedException
	{
		GridCursor<IntIntIndexRow> cursor = version.store.getRows(IntIntIndexRow.lowerBound(key),
			IntIntIndexRow.upperBound(key));
		return cursor.next() ? cursor.get() : null;
	}

	private String getVersionStoreName(String id)
	{
		return "fqn-mapper-" + id; //$NON-NLS-1$
	}

	private static Path getExternallyStoredVersionPath(Path storeDirectoryPath)
	{
		return storeDirectoryPath.resolve("fqn-mapper"); //$NON-NLS-1$
	}

	private Object getModificationLock(Version version, int fqnId)
	{
		// Integer.hashCode returns the int itself, so the stripe is fqnId modulo 64.
		return version.modificationLocks[Integer.hashCode(fqnId) % MODIFICATION_LOCK_COUNT];
	}

	/**
	 * A version is an immutable link in a parent chain plus its own store and stripe locks, so
	 * modifications in different versions never contend.
	 */
	private static class Version
		implements IStoreVersion
	{
		final Version parent;
		final IndexRowStore<IntIntIndexRow> store;
		final String storeName;
		final Object[] modificationLocks;

		public Version(Version parent, IndexRowStore<IntIntIndexRow> store, String storeName)
		{
			this.parent = parent;
			this.store = store;
			this.storeName = storeName;
			this.modificationLocks = new Object[MODIFICATION_LOCK_COUNT];
			for (int i = 0; i < MODIFICATION_LOCK_COUNT; ++i)
			{
				this.modificationLocks[i] = new Object();
			}
		}
	}
}
