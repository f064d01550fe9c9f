/*
 * Keeps a mapping from lower-case FQN ids to resource ids, with one Ignite int-int index row store
 * per version and each version chained to an optional parent. Every public method checks its
 * arguments, casts the version to the private Version type, calls a matching do* method and wraps
 * IgniteCheckedException in InternalStoreException. Reads walk the chain from a version up to its
 * root, so a child sees its ancestors' mappings. A removal of an inherited mapping writes a
 * tombstone into the child instead of touching the ancestor. Merging copies a source store's rows
 * into a target and asks the checkpointer from time to time whether to run a checkpoint.
 */
package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.CursorCombiner;
import com._1c.g5.v8.bm.core.internal.ILongStoreCursor;
import com._1c.g5.v8.bm.core.internal.ILowerCaseFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ignite.IndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.IntIntIndexRow;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com.google.inject.Inject;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointRequirementLevel;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * Store that maps identifiers of a lower-case resource FQNs to identifiers of resources.
 */
public final class LowerCaseFqnMappingStore implements ILowerCaseFqnMappingStore
{

	private final StoreManager storeManager;
	private final Checkpointer checkpointer;
	/**
	 * Number of rows copied during a merge between two checks of the checkpoint requirement level;
	 * with the default of 200, the check runs after rows 200, 400 and so on.
	 */
	private final int checkpointOnMergePeriod;

	/**
	 * Constructor for Guice.
	 *
	 * @param storeManager  store manager, must not be {@code null}
	 * @param checkpointer  checkpointer, must not be {@code null}
	 */
	@Inject
	public LowerCaseFqnMappingStore(StoreManager storeManager, Checkpointer checkpointer)
	{
		this(storeManager, checkpointer, 200);
	}

	/**
	 * Constructor with a configurable checkpoint period.
	 *
	 * @param storeManager          store manager, must not be {@code null}
	 * @param checkpointer          checkpointer, must not be {@code null}
	 * @param checkpointOnMergePeriod how often to check if checkpoint is recommended, must be over 0
	 */
	LowerCaseFqnMappingStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod)
	{
		BmAssert.isLegal(storeManager != null, "Argument 'storeManager' may not be null");  //$NON-NLS-1$
		BmAssert.isLegal(checkpointer != null, "Argument 'checkpointer' may not be null");  //$NON-NLS-1$
		// A period of 0 would make the countdown in doMergeVersions go from 0 to -1 on the first
		// row and never reach 0 again, so checkpoints would never be checked.
		BmAssert.isLegal(checkpointOnMergePeriod > 0, "Argument 'checkpointOnMergePeriod' must be greater than 0"); //$NON-NLS-1$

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
			// The parent must be null or a Version made by this store; any other IStoreVersion
			// makes the cast throw ClassCastException.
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
			// A version built from a snapshot always has no parent, so it only sees the rows
			// restored from the stream.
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

	/**
	 * No per-version resources are held here; the underlying store stays until deleteVersion drops
	 * it by name.
	 */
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
		return doGetStoreSize((Version)version);
	}

	/**
	 * Unlike the other methods, the version is not checked here; a null version makes the lookup
	 * loop run zero times, giving a cursor over an empty list.
	 */
	@Override
	public ILongStoreCursor getResourceIdsByLowerCaseFqnId(IStoreVersion version, int lowerCaseFqnId)
			throws InternalStoreException
	{
		try
		{
			return doGetResourceIdsByLowerCaseFqnId((Version)version, lowerCaseFqnId);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void addMapping(IStoreVersion version, int lowerCaseFqnId, int resourceId, boolean strict)
			throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$

		try
		{
			doAddMapping((Version)version, lowerCaseFqnId, resourceId, strict);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void removeMapping(IStoreVersion version, int lowerCaseFqnId, int resourceId, boolean strict)
			throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$

		try
		{
			doRemoveMapping((Version)version, lowerCaseFqnId, resourceId, strict);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException
	{
		// The store name comes only from the id, so for id "v1" the store is
		// "lower-case-fqn-mapper-v1"; the same id always maps to the same store.
		String storeName = getVersionStoreName(id);
		IndexRowStore<IntIntIndexRow> store = storeManager.createIntIntIndexRowStore(storeName,
				"lower-case-fqn-mapper"); //$NON-NLS-1$
		return new Version(parent, store, storeName);
	}
	
	private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		IndexRowStore<IntIntIndexRow> store = storeManager.createIntIntIndexRowStoreFromSnapshot(storeName,
			"lower-case-fqn-mapper", in); //$NON-NLS-1$
		return new Version(null, store, storeName);
	}

	private IStoreVersion doCreateExternallyStoredVersion(String id, Version parent, Path storeDirectoryPath)
			throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		Path path = getExternallyStoredVersionPath(storeDirectoryPath);
		IndexRowStore<IntIntIndexRow> store = storeManager.connectExternalIntIntIndexRowStore(storeName,
				"lower-case-fqn-mapper", path); //$NON-NLS-1$
		return new Version(parent, store, storeName);
	}

	private IStoreVersion doLoadVersion(String id, Version parent) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		IndexRowStore<IntIntIndexRow> store = storeManager.getIntIntIndexRowStore(storeName);
		// A missing store yields null instead of an exception, so loading an unknown id returns
		// null to the caller.
		return store != null ? new Version(parent, store, storeName) : null;
	}

	// merges entries of the source version into the target version, running checkpoints periodically
	private void doMergeVersions(Version source, Version target) throws IgniteCheckedException
	{
		// A version with no store has nothing to copy, so the merge is a no-op.
		if (source.store == null)
		{
			return;
		}

		IndexRowStore<IntIntIndexRow> sourceStore = source.store;
		IndexRowStore<IntIntIndexRow> targetStore = target.store;

		// Only the source's own store is read, not its ancestors, and tombstone rows are copied
		// too, so a removal recorded in the source still hides the mapping in the target.
		GridCursor<IntIntIndexRow> sourceCursor = sourceStore.getAllRows();
		int checkpointCountDown = checkpointOnMergePeriod;
		while (sourceCursor.next())
		{
			targetStore.put(sourceCursor.get());
			
			// The counter counts down per copied row; with a period of 200 and 450 source rows,
			// the checkpointer is consulted after rows 200 and 400, and the last 50 rows pass
			// without a check.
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
		// Only this version's own store is checked, and a tombstone counts as a row, so a version
		// holding only tombstones is not empty.
		return !version.store.getAllRows().next();
	}

	private long doGetStoreSize(Version version)
	{
		return storeManager.getStoreSize(version.storeName);
	}

	private ILongStoreCursor doGetResourceIdsByLowerCaseFqnId(Version version, int lowerCaseFqnId)
			throws IgniteCheckedException, InternalStoreException
	{
		// Cursors are added from the given version up to the root, each bounded to rows whose key
		// equals lowerCaseFqnId.
		List<GridCursor<IntIntIndexRow>> cursors = new ArrayList<>();

		while (version != null)
		{
			if (version.store != null)
			{
				cursors.add(version.store.getRows(IntIntIndexRow.lowerBound(lowerCaseFqnId),
						IntIntIndexRow.upperBound(lowerCaseFqnId)));
			}
			version = version.parent;
		}

		return new ResourceIdsCursor(cursors);
	}

	// in strict mode, fails if the mapping is already registered in this version or in an ancestor
	private void doAddMapping(Version version, int lowerCaseFqnId, int resourceId, boolean strict)
			throws IgniteCheckedException
	{
		IntIntIndexRow row = IntIntIndexRow.createRow(lowerCaseFqnId, resourceId);
		// The row is written before the strict check, so when the strict check throws, the row is
		// already stored in this version.
		IntIntIndexRow oldRow = version.store.put(row);
		
		if (strict)
		{
			// The row this version held before the put decides; only if there was none does the
			// nearest ancestor holding the same key and value decide.
			IntIntIndexRow overridenRow = oldRow;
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
			// A tombstone does not count as registered. For example, if the parent holds a live
			// row and the child holds a tombstone for it, put returns the tombstone and adding
			// again is allowed.
			if (overridenRow != null && !overridenRow.isTombstone())
			{
				throw new BmAssertionException("Specified mapping is already registered"); //$NON-NLS-1$
			}
		}
	}

	// if the mapping exists in an ancestor version, a tombstone is written to the current version,
	// otherwise the mapping is actually removed from the current version
	private void doRemoveMapping(Version version, int lowerCaseFqnId, int resourceId, boolean strict)
			throws IgniteCheckedException
	{
		IntIntIndexRow lookupRow = IntIntIndexRow.createRow(lowerCaseFqnId, resourceId);
		
		// Only the nearest ancestor holding this key and value counts; a tombstone there means the
		// mapping is already removed higher up, so existInParent stays false.
		boolean existInParent = false;
		Version ancestor = version.parent;
		while (ancestor != null)
		{
			IntIntIndexRow ancestorRow = ancestor.store.getRow(lookupRow);
			if (ancestorRow != null)
			{
				existInParent = !ancestorRow.isTombstone();
				break;
			}
			ancestor = ancestor.parent;
		}

		// An inherited live mapping cannot be deleted from the ancestor's store, so a tombstone
		// hides it; otherwise any local row is just removed and no tombstone is left.
		IntIntIndexRow oldRow =
			existInParent 
			? version.store.put(IntIntIndexRow.createTombstone(lowerCaseFqnId, resourceId)) 
			: version.store.remove(lookupRow);
		
		// Strict mode fails when the mapping is neither local nor inherited, or when the local row
		// was already a tombstone. For example, removing a parent's live mapping twice from a
		// child: the second put replaces the first tombstone, returns it, and the call throws
		// after the tombstone is written.
		if (strict && (oldRow == null && !existInParent || oldRow != null && oldRow.isTombstone()))
		{
			throw new BmAssertionException("Specified ID is not registered"); //$NON-NLS-1$
		}
	}

	private String getVersionStoreName(String id)
	{
		return "lower-case-fqn-mapper" + "-" + id; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * For a directory d this returns d/lower-case-fqn-mapper; export and external connection both
	 * use this same subpath.
	 */
	private static Path getExternallyStoredVersionPath(Path storeDirectoryPath)
	{
		return storeDirectoryPath.resolve("lower-case-fqn-mapper"); //$NON-NLS-1$
	}

	/**
	 * One link in a version chain: parent is null for a root, and the store holds only the rows
	 * written in this version, including tombstones.
	 */
	private static class Version implements IStoreVersion
	{

		final Version parent;
		final IndexRowStore<IntIntIndexRow> store;
		final String storeName;

		public Version(Version parent, IndexRowStore<IntIntIndexRow> store, String storeName)
		{
			this.parent = parent;
			this.store = store;
			this.storeName = storeName;
		}
	}
	
	/**
	 * Iterates the resource ids (row values) mapped to one lower-case FQN id across a version
	 * chain, built on CursorCombiner over one cursor per version, ordered from the version up to
	 * the root.
	 */
	public static class ResourceIdsCursor extends CursorCombiner<IntIntIndexRow> implements ILongStoreCursor
	{
		private IntIntIndexRow nextRow;
		
		ResourceIdsCursor(List<GridCursor<IntIntIndexRow>> versionCursors) throws InternalStoreException
		{
			super(versionCursors);
		}
		
		@Override
		public boolean next() throws InternalStoreException
		{
			IntIntIndexRow row;
			// Tombstone rows are skipped, so removed mappings are never returned; null from the
			// combiner ends the iteration.
			do
			{
				row = pollNextRowAndSkipSame();
			}
			while (row != null && row.isTombstone());

			nextRow = row;
			return row != null;
		}

		@Override
		public long get()
		{
			// Each successful next allows exactly one get, because the row is cleared after
			// reading; a second get without next fails the assertion.
			IntIntIndexRow row = nextRow;
			BmAssert.isNotNull(row, "Method 'next' must be invoked first"); //$NON-NLS-1$
			nextRow = null;
			return row.getValue();
		}

		@Override
		protected boolean areSame(IntIntIndexRow row1, IntIntIndexRow row2)
		{
			// The tombstone flag is ignored, so a child's tombstone and a parent's live row for
			// the same key and value count as the same row.
			return row1.getKey() == row2.getKey() && row1.getValue() == row2.getValue();
		}
	}
}
