/*
 * Keeps an index of top-object ids, grouped by class id, in one store per version, where each
 * version can chain to a parent version. Each row pairs a class id (key) with a store-local
 * resource id (value). The public methods check their arguments, cast the version to the private
 * Version type and turn IgniteCheckedException into InternalStoreException. Writes go only to the
 * given version's own store: a removal of an id still visible in an ancestor is written as a
 * tombstone row instead. Reads build one cursor per store along the parent chain, and KeysCursor
 * or ValuesCursor combines them into one stream.
 */
package com._1c.g5.v8.bm.core.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.CursorCombiner;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.ILongStoreCursor;
import com._1c.g5.v8.bm.core.internal.IStoreCursor;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexStore;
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
 * All versions passed in must be instances of the nested Version class made by this store, since
 * every operation casts to it.
 */
public final class TopObjectIndexStore implements ITopObjectIndexStore {

	private final StoreManager storeManager;
	private final Checkpointer checkpointer;
	private final IBmClassManager bmClassManager;

	/**
	 * Number of rows copied during a merge between checks of whether a checkpoint should run.
	 */
	private final int checkpointOnMergePeriod;

	@Inject
	public TopObjectIndexStore(StoreManager storeManager, Checkpointer checkpointer, IBmClassManager bmClassManager) {
		// The injected constructor uses a merge checkpoint period of 100 rows.
		this(storeManager, checkpointer, bmClassManager, 100);
	}

	/**
	 * Lets the merge checkpoint period be set directly; a value of zero or less makes the
	 * countdown in doMergeVersions never reach zero, so no checkpoint is attempted.
	 */
	TopObjectIndexStore(StoreManager storeManager, Checkpointer checkpointer, IBmClassManager bmClassManager,
			int checkpointOnMergePeriod) {
		this.storeManager = storeManager;
		this.checkpointer = checkpointer;
		this.bmClassManager = bmClassManager;
		this.checkpointOnMergePeriod = checkpointOnMergePeriod;
	}

	/**
	 * A null parent is accepted and gives a version with no ancestors.
	 */
	@Override
	public IStoreVersion createVersion(String id, IStoreVersion parent) throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");

		try {
			return doCreateVersion(id, (Version) parent);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion createVersionFromSnapshot(String id, InputStream in) throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		BmAssert.isLegal(in != null, "Argument 'in' may not be null");

		try {
			return doCreateVersionFromSnapshot(id, in);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion createExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
			throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null");

		try {
			return doCreateExternallyStoreVersion(id, (Version) parent, storeDirectoryPath);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion loadVersion(String id, IStoreVersion parent) throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");

		try {
			return doLoadVersion(id, (Version) parent);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
			throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null");

		try {
			return doLoadVersion(id, (Version) parent);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void mergeVersions(IStoreVersion source, IStoreVersion target) throws InternalStoreException {
		BmAssert.isLegal(source != null, "Argument 'source' may not be null");
		BmAssert.isLegal(target != null, "Argument 'target' may not be null");

		try {
			doMergeVersions((Version) source, (Version) target);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void exportVersion(IStoreVersion version, Path destinationPath) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		BmAssert.isLegal(destinationPath != null, "Argument 'destinationPath' may not be null");

		try {
			doExportVersion((Version) version, destinationPath);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void saveVersionSnapshot(IStoreVersion version, OutputStream out) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		BmAssert.isLegal(out != null, "Argument 'out' may not be null");

		try {
			doWriteVersionSnapshot((Version) version, out);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void closeVersion(IStoreVersion version) {
		// nothing to close
	}

	@Override
	public void deleteVersion(IStoreVersion version) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		try {
			doDeleteVersion((Version) version);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public boolean isEmptyVersion(IStoreVersion version) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		try {
			return doCheckIsEmptyVersion((Version) version);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public long getStoreSize(IStoreVersion version) {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		return doGetStoreSize((Version) version);
	}

	@Override
	public ILongStoreCursor getAllTopObjectIds(IStoreVersion version) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		try {
			return doGetAllTopObjectIds((Version) version);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public ILongStoreCursor getTopObjectIdsByClass(IStoreVersion version, IBmClass bmClass)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null");

		try {
			return doGetTopObjectIdsByEClass((Version) version, bmClass);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void addTopObjectId(IStoreVersion version, IBmClass bmClass, long id, boolean strict)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null");

		try {
			doAddTopObjectId((Version) version, bmClass, id, strict);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void removeTopObjectId(IStoreVersion version, IBmClass bmClass, long id, boolean strict)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null");

		try {
			doRemoveTopObjectId((Version) version, bmClass, id, strict);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreCursor<IBmClass> getTopObjectClasses(IStoreVersion version) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		try {
			return doGetTopObjectEClasses((Version) version);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	/**
	 * The store name is fixed by the id, so creating two versions with the same id addresses the
	 * same store name.
	 */
	private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException {
		String storeName = getVersionStoreName(id);
		IndexRowStore<IntIntIndexRow> store = this.storeManager.createIntIntIndexRowStore(storeName,
				"top-obj-index");
		return new Version(parent, storeName, store);
	}

	private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException {
		String storeName = getVersionStoreName(id);
		IndexRowStore<IntIntIndexRow> store = this.storeManager
				.createIntIntIndexRowStoreFromSnapshot(storeName, "top-obj-index", in);
		// A version restored from a snapshot always starts with no parent.
		return new Version(null, storeName, store);
	}

	private IStoreVersion doCreateExternallyStoreVersion(String id, Version parent, Path storeDirectoryPath)
			throws IgniteCheckedException {
		String storeName = getVersionStoreName(id);
		// Like export, an external version lives in the "top-obj-index" subdirectory of the given
		// directory.
		Path path = getExternallyStoredVersionPath(storeDirectoryPath);
		IndexRowStore<IntIntIndexRow> store = this.storeManager
				.connectExternalIntIntIndexRowStore(storeName, "top-obj-index", path);
		return new Version(parent, storeName, store);
	}

	private IStoreVersion doLoadVersion(String id, Version parent) throws IgniteCheckedException {
		String storeName = getVersionStoreName(id);
		IndexRowStore<IntIntIndexRow> store = this.storeManager.getIntIntIndexRowStore(storeName);
		return store != null ? new Version(parent, storeName, store) : null;
	}

	private void doMergeVersions(Version source, Version target) throws IgniteCheckedException {
		// A version without a store contributes nothing, so the target is left unchanged.
		if (source.store == null) { // probably empty
			return;
		}

		IndexRowStore<IntIntIndexRow> sourceStore = source.store;
		IndexRowStore<IntIntIndexRow> targetStore = target.store;
		// Rows, tombstones included, are copied as they are; a put replaces any target row with
		// the same key and value.
		GridCursor<IntIntIndexRow> sourceCursor = sourceStore.getAllRows();
		int checkpointCountDown = checkpointOnMergePeriod;
		while (sourceCursor.next()) {
			targetStore.put(sourceCursor.get());
			// With a period of 100 and 250 source rows, the checkpoint level is checked after rows
			// 100 and 200 only, and the remaining 50 rows are not followed by a check.
			if (--checkpointCountDown == 0) { // periodically checkpoint during the merge
				if (checkpointer.getCheckpointRequirementLevel() != CheckpointRequirementLevel.NOT_RECOMMENDED) {
					checkpointer.runCheckpoint();
				}
				checkpointCountDown = checkpointOnMergePeriod;
			}
		}
	}

	private void doExportVersion(Version version, Path destinationPath) throws IgniteCheckedException {
		this.storeManager.exportStore(version.storeName, getExternallyStoredVersionPath(destinationPath));
	}

	private void doWriteVersionSnapshot(Version version, OutputStream out) throws IgniteCheckedException {
		this.storeManager.saveStoreSnapshot(version.storeName, out);
	}

	private void doDeleteVersion(Version version) throws IgniteCheckedException {
		this.storeManager.deleteKeyValueStore(version.storeName);
	}

	private boolean doCheckIsEmptyVersion(Version version) throws IgniteCheckedException {
		// True when the own store's cursor has no first row.
		return !version.store.getAllRows().next();
	}

	private long doGetStoreSize(Version version) {
		return this.storeManager.getStoreSize(version.storeName);
	}

	private ILongStoreCursor doGetAllTopObjectIds(Version version)
			throws IgniteCheckedException, InternalStoreException {
		// Cursors are added starting with the given version and then each ancestor in turn, so the
		// list runs from the newest store to the oldest.
		List<GridCursor<IntIntIndexRow>> cursors = new ArrayList<>();
		while (version != null) {
			if (version.store != null) {
				cursors.add(version.store.getAllRows());
			}
			version = version.parent;
		}
		return new ValuesCursor(cursors);
	}

	private ILongStoreCursor doGetTopObjectIdsByEClass(Version version, IBmClass bmClass)
			throws IgniteCheckedException, InternalStoreException {
		int eClassId = bmClass.getId();
		List<GridCursor<IntIntIndexRow>> cursors = new ArrayList<>();
		while (version != null) {
			if (version.store != null) {
				// The bounds restrict each store's scan to rows whose key equals the class id, so
				// only ids of that class are returned.
				cursors.add(version.store.getRows(IntIntIndexRow.lowerBound(eClassId),
						IntIntIndexRow.upperBound(eClassId)));
			}
			version = version.parent;
		}
		return new ValuesCursor(cursors);
	}

	private void doAddTopObjectId(Version version, IBmClass bmClass, long id, boolean strict)
			throws IgniteCheckedException {
		int eClassId = bmClass.getId();
		// Only the store-local resource part of the id is kept; ValuesCursor.get rebuilds a
		// top-object id from it.
		int resourceId = BmIdUtil.extractStoreLocalResourceIdFromObjectId(id);
		IntIntIndexRow row = IntIntIndexRow.createRow(eClassId, resourceId);

		// The row is written before the strict check, so when that check fails the row is already
		// in this version's store.
		IntIntIndexRow oldRow = version.store.put(row);
		if (strict) {
			IntIntIndexRow overridenRow = oldRow;
			// When this version had no row of its own, the nearest ancestor holding the same row
			// decides; the search stops at the first hit.
			if (oldRow == null) { // find overriden in super-versions
				for (Version ancestor = version.parent; ancestor != null; ancestor = ancestor.parent) {
					overridenRow = ancestor.store.getRow(row);
					if (overridenRow != null) {
						break;
					}
				}
			}
			// A tombstone found here means the id was removed earlier, so adding it again is
			// allowed even in strict mode.
			if (overridenRow != null && !overridenRow.isTombstone()) {
				throw new BmAssertionException("Specified ID is already registered");
			}
		}
	}

	private void doRemoveTopObjectId(Version version, IBmClass bmClass, long id, boolean strict)
			throws IgniteCheckedException {
		int eClassId = bmClass.getId();
		int resourceId = BmIdUtil.extractStoreLocalResourceIdFromObjectId(id);
		IntIntIndexRow lookupRow = IntIntIndexRow.createRow(eClassId, resourceId);

		// find whether id exists in super-versions
		boolean existInParent = false;
		// Only the nearest ancestor that has a row for this class and resource counts; a tombstone
		// there means the id is already gone from the ancestors.
		for (Version ancestor = version.parent; ancestor != null; ancestor = ancestor.parent) {
			IntIntIndexRow ancestorRow = ancestor.store.getRow(lookupRow);
			if (ancestorRow != null) {
				existInParent = !ancestorRow.isTombstone();
				break;
			}
		}

		// If an ancestor still exposes the id, deleting the local row would let it show through
		// again, so a tombstone is written instead; otherwise the local row is simply removed.
		IntIntIndexRow oldRow = existInParent
				? version.store.put(IntIntIndexRow.createTombstone(eClassId, resourceId))
				: version.store.remove(lookupRow);
		// For example, with the id live only in the parent, the first strict removal puts a
		// tombstone and gets null back, which passes; a second strict removal gets that tombstone
		// back as oldRow and fails.
		if (strict
				&& (oldRow == null && !existInParent || oldRow != null && oldRow.isTombstone())) {
			throw new BmAssertionException("Specified ID is not registered");
		}
	}

	private IStoreCursor<IBmClass> doGetTopObjectEClasses(Version version)
			throws IgniteCheckedException, InternalStoreException {
		List<GridCursor<IntIntIndexRow>> cursors = new ArrayList<>();
		while (version != null) {
			if (version.store != null) {
				// Scans sparsely: after a row with class id 5 the next seek starts at the lower
				// bound of class 6, so each store yields at most one row per class.
				cursors.add(version.store.getRowsSparse(row -> {
					// Stopping at Integer.MAX_VALUE keeps the +1 from wrapping around to
					// Integer.MIN_VALUE and restarting the scan.
					if (row != null && row.getKey() != Integer.MAX_VALUE) {
						return IntIntIndexRow.lowerBound(row.getKey() + 1);
					}
					return null;
				}));
			}
			version = version.parent;
		}
		return new KeysCursor(cursors, bmClassManager);
	}

	private String getVersionStoreName(String id) {
		// For example, the id "v1" gives the store name "top-obj-index-v1".
		return "top-obj-index-" + id;
	}

	private static Path getExternallyStoredVersionPath(Path storeDirectoryPath) {
		return storeDirectoryPath.resolve("top-obj-index");
	}

	/**
	 * A handle to one version: its own store plus a link to the parent version, which read
	 * operations and strict checks follow up the chain.
	 */
	private static class Version implements IStoreVersion {

		final Version parent;
		final String storeName;
		/**
		 * Can be null, which doMergeVersions and the cursor-building methods allow for by skipping
		 * the version.
		 */
		final IndexRowStore<IntIntIndexRow> store;

		Version(Version parent, String storeName, IndexRowStore<IntIntIndexRow> store) {
			this.parent = parent;
			this.storeName = storeName;
			this.store = store;
		}
	}

	/**
	 * Turns the combined per-version rows into the distinct classes that have rows, resolving each
	 * class id through the class manager.
	 */
	private static class KeysCursor extends CursorCombiner<IntIntIndexRow> implements IStoreCursor<IBmClass> {

		private final IBmClassManager eClassInfoProvider;
		/**
		 * Set by next and cleared by get, so each get must be preceded by its own next.
		 */
		private IntIntIndexRow nextRow;

		public KeysCursor(List<GridCursor<IntIntIndexRow>> versionCursors, IBmClassManager eClassInfoProvider)
				throws InternalStoreException {
			super(versionCursors);
			this.eClassInfoProvider = eClassInfoProvider;
		}

		@Override
		public boolean next() throws InternalStoreException {
			// Tombstones are not skipped here, so a class appears when any store along the chain
			// has a row for it.
			return (nextRow = pollNextRowAndSkipSame()) != null;
		}

		@Override
		public IBmClass get() throws InternalStoreException {
			IntIntIndexRow row = this.nextRow;
			BmAssert.isNotNull(row, "Method 'next' must be invoked first");
			this.nextRow = null;
			// Maps the row's key, which is the class id, back to its class.
			return eClassInfoProvider.getBmClassById(row.getKey());
		}

		@Override
		protected boolean areSame(IntIntIndexRow row1, IntIntIndexRow row2) {
			// Rows match by class id alone, so rows from different versions with the same class
			// count as one entry.
			return row1.getKey() == row2.getKey();
		}
	}

	/**
	 * Turns the combined per-version rows into top-object ids, hiding rows that are tombstones.
	 */
	private static class ValuesCursor extends CursorCombiner<IntIntIndexRow> implements ILongStoreCursor {

		private IntIntIndexRow nextRow;

		ValuesCursor(List<GridCursor<IntIntIndexRow>> versionCursors) throws InternalStoreException {
			super(versionCursors);
		}

		@Override
		public boolean next() throws InternalStoreException {
			// Loops until a row that is not a tombstone appears or the combined rows run out.
			for (;;) {
				IntIntIndexRow row = pollNextRowAndSkipSame();
				if (row == null) {
					nextRow = null;
					return false;
				}
				if (!row.isTombstone()) {
					nextRow = row;
					return true;
				}
				// skip tombstone
			}
		}

		@Override
		public long get() {
			IntIntIndexRow row = this.nextRow;
			BmAssert.isNotNull(row, "Method 'next' must be invoked first");
			this.nextRow = null;
			// The row's value holds the store-local resource id, from which the top-object id is
			// rebuilt.
			return BmIdUtil.buildStoreLocalTopObjectId(row.getValue());
		}

		@Override
		protected boolean areSame(IntIntIndexRow row1, IntIntIndexRow row2) {
			// Rows match only when both class id and resource id are equal, so the same id in a
			// child and an ancestor is taken once.
			return row1.getKey() == row2.getKey() && row1.getValue() == row2.getValue();
		}
	}

}
