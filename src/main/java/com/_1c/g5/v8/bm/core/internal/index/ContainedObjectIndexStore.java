/*
 * Keeps, for each version, an index of contained object ids grouped by class id. Each version is
 * backed by its own IndexRowStore from StoreManager, named "contained-obj-index-" plus the version
 * id. Versions form a parent chain. Reads gather one range cursor per store from the version up to
 * the root and merge them through ValuesCursor, which drops repeated rows and tombstone rows.
 * Writes touch only the version's own store. Removing an id that is live in an ancestor stores a
 * tombstone in the child instead of deleting anything. Public methods check their arguments and
 * rethrow IgniteCheckedException as InternalStoreException.
 */
package com._1c.g5.v8.bm.core.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.CursorCombiner;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.ILongStoreCursor;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ignite.IndexRowStore;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.containment.ContainedObjectIndexRow;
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

public final class ContainedObjectIndexStore implements IContainedObjectIndexStore
{
	private final StoreManager storeManager;
	private final Checkpointer checkpointer;
	/**
	 * Number of rows copied by doMergeVersions between checkpoint checks. With zero or a negative
	 * value the countdown starts at or below zero and never reaches zero again, so no checkpoint
	 * runs during a merge.
	 */
	private final int checkpointOnMergePeriod;

	@Inject
	public ContainedObjectIndexStore(StoreManager storeManager, Checkpointer checkpointer)
	{
		// The injected instance checks for a checkpoint after every 100 merged rows.
		this(storeManager, checkpointer, 100);
	}

	/**
	 * Lets code in this package choose the merge checkpoint period.
	 */
	ContainedObjectIndexStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod)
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
			// A null parent yields a root version. A parent of another IStoreVersion
			// implementation fails this cast with ClassCastException.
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
			return doCreateVersionFromSnapshot(id, in);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion createExternallyStoredVersion(String id, IStoreVersion parent,
		Path storeDirectoryPath) throws InternalStoreException
	{
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); //$NON-NLS-1$
		try
		{
			return doCreateExternallyStoreVersion(id, storeDirectoryPath, (Version)parent);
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
		// Returns null when StoreManager holds no store under the derived name.
		return doLoadVersion(id, (Version)parent);
	}

	@Override
	public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
		throws InternalStoreException
	{
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
		// Resolves the version by store name, exactly as loadVersion does.
		return doLoadVersion(id, (Version)parent);
	}

	@Override
	public void mergeVersions(IStoreVersion source, IStoreVersion target) throws InternalStoreException
	{
		BmAssert.isLegal(source != null, "Argument 'source' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(target != null, "Argument 'target' may not be null"); //$NON-NLS-1$
		try
		{
			// Rows are copied from source into target; the source store itself is left in place.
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
	 * A version holds only references, so there is nothing to release here; its backing store is
	 * removed through deleteVersion.
	 */
	@Override
	public void closeVersion(IStoreVersion version)
	{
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
			// Only the version's own store is inspected, so a child with an empty store counts as
			// empty even when its parents hold rows.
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
		// Reports the size of this version's own store only, without its parents.
		return doGetStoreSize((Version)version);
	}

	@Override
	public ILongStoreCursor getContainedObjectIdsByClass(IStoreVersion version, IBmClass bmClass)
		throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		try
		{
			return doGetContainedObjectIdsByEClass((Version)version, bmClass);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public ILongStoreCursor getContainedObjectIdsByClassAndTopObjectId(IStoreVersion version, IBmClass bmClass,
		long topObjectId) throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		try
		{
			return doGetContainedObjectIdsByEClassAndTopObjectId((Version)version, bmClass, topObjectId);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void addContainedObjectId(IStoreVersion version, IBmClass bmClass, long id, boolean strict)
		throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		try
		{
			doAddContainedObjectId((Version)version, bmClass, id, strict);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void removeContainedObjectId(IStoreVersion version, IBmClass bmClass, long id, boolean strict)
		throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		try
		{
			doRemoveContainedObjectId((Version)version, bmClass, id, strict);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException
	{
		// For example, id "abc" gives store name "contained-obj-index-abc"; load, export, snapshot
		// and delete later find the store by this name.
		String storeName = getVersionStoreName(id);
		IndexRowStore<ContainedObjectIndexRow> store =
			storeManager.createContainedObjectIndexRowStore(storeName, "contained-obj-index"); //$NON-NLS-1$
		return new Version(parent, storeName, store);
	}

	private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		IndexRowStore<ContainedObjectIndexRow> store =
			storeManager.createContainedObjectIndexRowStoreFromSnapshot(storeName, "contained-obj-index", in); //$NON-NLS-1$
		// A version restored from a snapshot has no parent, so its reads see only the snapshot
		// rows.
		return new Version(null, storeName, store);
	}

	private IStoreVersion doCreateExternallyStoreVersion(String id, Path storeDirectoryPath,
		Version parent) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		// Uses the same "contained-obj-index" sub-directory that doExportVersion writes to.
		Path path = getExternallyStoredVersionPath(storeDirectoryPath);
		IndexRowStore<ContainedObjectIndexRow> store =
			storeManager.connectExternalContainedObjectIndexRowStore(storeName, "contained-obj-index", path); //$NON-NLS-1$
		return new Version(parent, storeName, store);
	}

	private IStoreVersion doLoadVersion(String id, Version parent)
	{
		String storeName = getVersionStoreName(id);
		IndexRowStore<ContainedObjectIndexRow> store = storeManager.getContainedObjectIndexRowStore(storeName);
		// A missing store yields null rather than a Version without a store.
		return (store != null) ? new Version(parent, storeName, store) : null;
	}

	private void doMergeVersions(Version source, Version target) throws IgniteCheckedException
	{
		// A source without a store has nothing to copy.
		if (source.store == null)
		{
			return;
		}
		IndexRowStore<ContainedObjectIndexRow> sourceStore = source.store;
		IndexRowStore<ContainedObjectIndexRow> targetStore = target.store;
		GridCursor<ContainedObjectIndexRow> sourceCursor = sourceStore.getAllRows();
		// With a period of 100, the checkpoint level is checked after rows 100, 200 and so on. The
		// counter resets whether or not a checkpoint actually runs.
		int checkpointCountDown = checkpointOnMergePeriod;
		while (sourceCursor.next())
		{
			// Tombstone rows are copied like any other row, and a source row replaces a target row
			// with the same key.
			targetStore.put(sourceCursor.get());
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
		// The version is empty when the cursor has no first row, so a store holding only
		// tombstones counts as non-empty.
		return !version.store.getAllRows().next();
	}

	private long doGetStoreSize(Version version)
	{
		return storeManager.getStoreSize(version.storeName);
	}

	private ILongStoreCursor doGetContainedObjectIdsByEClass(Version version, IBmClass bmClass)
		throws IgniteCheckedException, InternalStoreException
	{
		int eClassId = bmClass.getId();
		List<GridCursor<ContainedObjectIndexRow>> cursors = new ArrayList<>();
		// Walks from the given version to the root, adding one cursor per store limited to the
		// rows of this class id. The list is ordered child first.
		for (; version != null; version = version.parent)
		{
			if (version.store != null)
			{
				cursors.add(version.store.getRows(ContainedObjectIndexRow.lowerBound(eClassId),
					ContainedObjectIndexRow.upperBound(eClassId)));
			}
		}
		// The combined cursor merges the per-version cursors and drops repeats and tombstones.
		return new ValuesCursor(cursors);
	}

	private ILongStoreCursor doGetContainedObjectIdsByEClassAndTopObjectId(Version version,
		IBmClass bmClass, long topObjectId) throws IgniteCheckedException, InternalStoreException
	{
		int eClassId = bmClass.getId();
		List<GridCursor<ContainedObjectIndexRow>> cursors = new ArrayList<>();
		for (; version != null; version = version.parent)
		{
			if (version.store != null)
			{
				// Bounds narrow the range to rows with both this class id and this top object id.
				cursors.add(
					version.store.getRows(
						ContainedObjectIndexRow.lowerBound(eClassId, topObjectId),
						ContainedObjectIndexRow.upperBound(eClassId, topObjectId)));
			}
		}
		return new ValuesCursor(cursors);
	}

	private void doAddContainedObjectId(Version version, IBmClass bmClass, long id, boolean strict)
		throws IgniteCheckedException
	{
		int eClassId = bmClass.getId();
		ContainedObjectIndexRow row = ContainedObjectIndexRow.createRow(eClassId, id);
		// The row is written before the strict check, so a strict failure below is thrown after
		// the row is already stored.
		ContainedObjectIndexRow oldRow = version.store.put(row);
		if (strict)
		{
			ContainedObjectIndexRow overridenRow;
			// A row that was already in the version's own store decides the outcome. Otherwise the
			// nearest ancestor that has a row for the key decides.
			if (oldRow != null)
			{
				overridenRow = oldRow;
			}
			else
			{
				overridenRow = null;
				for (Version parent = version.parent; parent != null; parent = parent.parent)
				{
					overridenRow = parent.store.getRow(row);
					if (overridenRow != null)
					{
						break;
					}
				}
			}
			// A tombstone means the id was removed, so adding it again is allowed. For example, if
			// the parent holds a live row for class c and id 5, a strict add in the child finds
			// nothing in its own store, finds the parent's live row, and throws.
			if (overridenRow != null && !overridenRow.isTombstone())
			{
				throw new BmAssertionException("Specified ID is already registered"); //$NON-NLS-1$
			}
		}
	}

	private void doRemoveContainedObjectId(Version version, IBmClass bmClass, long id, boolean strict)
		throws IgniteCheckedException
	{
		int eClassId = bmClass.getId();
		ContainedObjectIndexRow lookupRow = ContainedObjectIndexRow.createRow(eClassId, id);
		// Tombstone can only be added to a child version
		boolean existInParent = false;
		// The nearest ancestor holding the key decides: a live row sets existInParent to true, and
		// a tombstone leaves it false. The search stops at the first match in either case.
		for (Version parent = version.parent; parent != null; parent = parent.parent)
		{
			ContainedObjectIndexRow parentRow = parent.store.getRow(lookupRow);
			if (parentRow != null)
			{
				existInParent = !parentRow.isTombstone();
				break;
			}
		}
		// A live ancestor row can only be hidden by storing a tombstone in this version. Otherwise
		// the version's own row, if any, is simply deleted.
		ContainedObjectIndexRow oldRow = existInParent
			? version.store.put(ContainedObjectIndexRow.createTombstone(eClassId, id))
			: version.store.remove(lookupRow);
		// Strict removal fails when the id exists neither here nor in any ancestor, or when this
		// version already held a tombstone. For example, a second strict removal of an id that is
		// live in the parent finds the tombstone written by the first removal, and throws.
		if (strict && (oldRow == null && !existInParent || oldRow != null && oldRow.isTombstone()))
		{
			throw new BmAssertionException("Specified ID is not registered"); //$NON-NLS-1$
		}
	}

	private String getVersionStoreName(String id)
	{
		return "contained-obj-index-" + id; //$NON-NLS-1$
	}

	private static Path getExternallyStoredVersionPath(Path storeDirectoryPath)
	{
		return storeDirectoryPath.resolve("contained-obj-index"); //$NON-NLS-1$
	}

	/**
	 * An immutable node of the version chain. storeName is used for the StoreManager operations,
	 * and store for row reads and writes.
	 */
	private static class Version implements IStoreVersion
	{
		final Version parent;
		final String storeName;
		final IndexRowStore<ContainedObjectIndexRow> store;

		Version(Version parent, String storeName, IndexRowStore<ContainedObjectIndexRow> store)
		{
			this.parent = parent;
			this.storeName = storeName;
			this.store = store;
		}
	}

	/**
	 * Exposes the merged rows of all versions as a stream of long object ids, taken from each
	 * row's value.
	 */
	private static class ValuesCursor extends CursorCombiner<ContainedObjectIndexRow>
		implements ILongStoreCursor
	{
		private ContainedObjectIndexRow nextRow;

		ValuesCursor(List<GridCursor<ContainedObjectIndexRow>> versionCursors) throws InternalStoreException
		{
			super(versionCursors);
		}

		@Override
		public boolean next() throws InternalStoreException
		{
			ContainedObjectIndexRow row;
			do
			{
				// Tombstone rows are skipped. A null row means every underlying cursor is
				// exhausted.
				row = pollNextRowAndSkipSame();
			}
			while (row != null && row.isTombstone());
			nextRow = row;
			return row != null;
		}

		@Override
		public long get()
		{
			// get consumes the row fetched by next, so a second get without a new next fails the
			// assertion.
			ContainedObjectIndexRow row = nextRow;
			BmAssert.isNotNull(row, "Method 'next' must be invoked first"); //$NON-NLS-1$
			nextRow = null;
			return row.getValue();
		}

		@Override
		protected boolean areSame(ContainedObjectIndexRow row1, ContainedObjectIndexRow row2)
		{
			// Rows from different versions with equal key and value count as the same. This is
			// used when repeated rows are skipped, so an id stored in several versions is returned
			// once.
			return row1.getKey() == row2.getKey() && row1.getValue() == row2.getValue();
		}
	}
}
