/*
 * Hands out resource IDs and, per resource, the next contained-object ID, keeping one
 * Ignite-backed key-value store per version, keyed by the negated resource ID. Versions form a
 * chain through their parent, and lookups walk that chain from the newest version outward. The
 * next resource ID is an in-memory atomic counter that starts from the parent's value or is
 * rebuilt from stored entries when a store is opened. Each public method checks its arguments,
 * casts the version to the private Version type, delegates to a do-method, and wraps
 * IgniteCheckedException in InternalStoreException.
 */
package com._1c.g5.v8.bm.core.internal.id;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBmIdStore;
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

/**
 * Ignite-based implementation of {@link IBmIdStore}.
 */
public final class BmIdStore
		implements IBmIdStore
{

	/**
	 * Creates, opens, exports, snapshots and deletes the per-version stores by name.
	 */
	private final StoreManager storeManager;

	/**
	 * Used only by merging, to flush work to disk between batches of copied entries.
	 */
	private final Checkpointer checkpointer;

	/**
	 * Number of entries copied during a merge between checks on whether a checkpoint should run.
	 */
	private final int checkpointOnMergePeriod;

	/**
	 * Injected constructor; merges check for a checkpoint every 200 copied entries.
	 */
	@Inject
	public BmIdStore(StoreManager storeManager, Checkpointer checkpointer)
	{
		this(storeManager, checkpointer, 200);
	}

	/* package */ BmIdStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod)
	{
		this.storeManager = storeManager;
		this.checkpointer = checkpointer;
		this.checkpointOnMergePeriod = checkpointOnMergePeriod;
	}

	/**
	 * The parent is not checked and may be null, in which case the counter begins at the start
	 * resource ID; a non-null parent must be a Version created here, or the cast fails.
	 */
	@Override
	public IStoreVersion createVersion(String id, IStoreVersion parent) throws InternalStoreException
	{
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		try
		{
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
			return doCreateExternallyStoredVersion(id, (Version)parent, storeDirectoryPath);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	/**
	 * Returns null when no store exists for the id.
	 */
	@Override
	public IStoreVersion loadVersion(String id, IStoreVersion parent) throws InternalStoreException
	{
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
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
	 * Looks up the store by the name derived from the id, the same way loadVersion does.
	 */
	@Override
	public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
			throws InternalStoreException
	{
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null");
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
		// Nothing to do here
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

	/**
	 * Not wrapped in a try block, since the size lookup declares no IgniteCheckedException.
	 */
	@Override
	public long getStoreSize(IStoreVersion version)
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		return doGetStoreSize((Version)version);
	}

	/**
	 * Each call consumes an ID; concurrent callers get distinct values through the compare-and-set
	 * loop in nextResourceId.
	 */
	@Override
	public int getNextStoreLocalResourceId(IStoreVersion version) throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		return doGetNextTopObjectId((Version)version);
	}

	@Override
	public int getNextResourceLocalContainedObjectId(IStoreVersion version, int resourceId) throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		try
		{
			return doGetNextResourceLocalContainedObjectId((Version)version, resourceId);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void setNextResourceLocalContainedObjectId(IStoreVersion version, int resourceId, int nextResourceLocalContainedObjectId,
			boolean strict) throws InternalStoreException
	{
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		try
		{
			doSetNextResourceLocalContainedObjectId((Version)version, resourceId, nextResourceLocalContainedObjectId, strict);
		}
		catch (IgniteCheckedException e)
		{
			throw new InternalStoreException(e);
		}
	}

	private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		LongKeyValueStore store = storeManager.createLongKeyValueStore(storeName, "bm-id-manager",
				Integer.class);
		// A child takes a snapshot of the parent's counter at creation, so IDs the parent hands
		// out later are not seen by the child.
		return new Version(parent, storeName, getStartNextResourceIdValue(parent), store);
	}

	private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		LongKeyValueStore store = storeManager
				.createLongKeyValueStoreFromSnapshot(storeName, "bm-id-manager", Integer.class, in);
		// A snapshot version has no parent, so its counter depends only on the entries read from
		// the stream.
		return new Version(null, storeName, findNextAvailableResourceId(store, null), store);
	}

	private IStoreVersion doCreateExternallyStoredVersion(String id, Version parent, Path storeDirectoryPath)
			throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		// Uses the same sub-path that exportVersion writes to, so an exported store can be
		// connected here.
		Path path = getExternallyStoredVersionPath(storeDirectoryPath);
		LongKeyValueStore store = storeManager
				.connectExternalLongKeyValueStore(storeName, "bm-id-manager", Integer.class, path);
		return new Version(parent, storeName, findNextAvailableResourceId(store, parent), store);
	}

	private IStoreVersion doLoadVersion(String id, Version parent) throws IgniteCheckedException
	{
		String storeName = getVersionStoreName(id);
		LongKeyValueStore store = storeManager.getLongKeyValueStore(storeName);
		if (store == null)
			return null;
		return new Version(parent, storeName, findNextAvailableResourceId(store, parent), store);
	}

	/**
	 * Raises the target's counter to the source's when that is larger, and never lowers it.
	 * It then copies every entry over the target's, so source values win for shared keys. Only the
	 * source's own store is copied, not its parents.
	 */
	private void doMergeVersions(Version source, Version target) throws IgniteCheckedException
	{
		// Done before copying entries, and only ever raises the target's counter.
		updateNextResourceId(target, source.nextResourceId.get());

		int checkpointCountDown = checkpointOnMergePeriod;
		GridCursor<LongKeyValueStore.Entry> cursor = source.store.cursor();
		while (cursor.next())
		{
			LongKeyValueStore.Entry entry = cursor.get();
			target.store.put(entry.getKey(), entry.getValue());

			// With the default period of 200, a checkpoint is considered after the 200th, 400th
			// and later copied entries.
			if (--checkpointCountDown == 0)
			{
				// When the checkpointer reports a checkpoint as not recommended, the batch passes
				// without one and the countdown still resets.
				if (checkpointer.getCheckpointRequirementLevel() != CheckpointRequirementLevel.NOT_RECOMMENDED)
					checkpointer.runCheckpoint();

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
		// Looks only at this version's own store, so a child with no entries reads as empty even
		// when its parents hold IDs.
		return !version.store.cursor().next();
	}

	private long doGetStoreSize(Version version)
	{
		return storeManager.getStoreSize(version.storeName);
	}

	private int doGetNextTopObjectId(Version version) throws InternalStoreException
	{
		return nextResourceId(version);
	}

	private int doGetNextResourceLocalContainedObjectId(Version version, int resourceId) throws IgniteCheckedException
	{
		// Only resources whose IDs are below the counter, that is already handed out, may be asked
		// about; others fail the assertion.
		BmAssert.isTrue(BmIdUtil.compareStoreLocalResourceIds(resourceId, version.nextResourceId.get()) < 0,
				"The specified resource ID has not been handed out by this manager");
		Integer nextContainedObjectId = findNextContainedObjectId(version, resourceIdAsKey(resourceId));
		// A resource with no entry anywhere in the chain starts from the initial contained-object
		// ID.
		return nextContainedObjectId == null ? BmIdUtil.getStartResourceLocalContainedObjectId() : nextContainedObjectId;
	}

	private void doSetNextResourceLocalContainedObjectId(Version version, int resourceId, int nextResourceLocalContainedObjectId,
			boolean strict) throws IgniteCheckedException
	{
		// A resource ID at or past the counter was never handed out; strict mode rejects it, while
		// lenient mode moves the counter past it so it cannot be handed out later.
		if (BmIdUtil.compareStoreLocalResourceIds(resourceId, version.nextResourceId.get()) >= 0)
		{
			if (strict)
				throw new BmAssertionException("The specified resource ID has not been handed out by this manager");
			updateNextResourceId(version, BmIdUtil.nextStoreLocalResourceId(resourceId));
		}

		long key = resourceIdAsKey(resourceId);
		// The old value is searched across the whole parent chain, but the new value is written
		// only to this version's store.
		Integer oldValue = findNextContainedObjectId(version, key);
		// The new ID must strictly follow the stored one; an equal or smaller value throws in
		// strict mode and is silently ignored otherwise.
		if (oldValue != null
				&& BmIdUtil.compareResourceLocalObjectIds(nextResourceLocalContainedObjectId, oldValue) <= 0)
		{
			if (strict)
				throw new BmAssertionException(
						String.format("New ID must succeed the previous ID; resource: %d, previous: %d, new: %d", resourceId,
								oldValue, nextResourceLocalContainedObjectId));
			else
				return;
		}

		version.store.put(key, nextResourceLocalContainedObjectId);
	}

	/**
	 * Returns the current counter value and advances it; when another thread changes the counter
	 * between the read and the compare-and-set, the loop reads again. The exhaustion marker is
	 * checked before advancing, so the counter never moves past it.
	 */
	private int nextResourceId(Version version) throws InternalStoreException
	{
		AtomicInteger nextResourceId = version.nextResourceId;
		while (true)
		{
			int resultId = nextResourceId.get();
			if (BmIdUtil.isStoreLocalResourceIdExhaustionMarker(resultId))
				throw new InternalStoreException("Pool of resource identifiers has been exhausted");
			if (nextResourceId.compareAndSet(resultId, BmIdUtil.nextStoreLocalResourceId(resultId)))
				return resultId;
		}
	}

	/**
	 * Raises the counter to newValue but never lowers it; the loop ends once the current value is
	 * not below newValue or the compare-and-set succeeds, which retries when another thread raced
	 * in between.
	 */
	private void updateNextResourceId(Version version, int newValue)
	{
		int currentValue;
		do
		{
			currentValue = version.nextResourceId.get();
		}
		while (BmIdUtil.compareStoreLocalResourceIds(currentValue, newValue) < 0
				&& !version.nextResourceId.compareAndSet(currentValue, newValue));
	}

	private Integer findNextContainedObjectId(Version version, long key) throws IgniteCheckedException
	{
		// Versions around can overlap => we will iterate from the last version to the first,
		// and stop as soon we find the ID. This way, the IDs from the last version always win.
		Integer nextContainedObjectId = null;
		// A null starting version skips the loop and yields null; null is also returned when no
		// version in the chain holds the key.
		while (nextContainedObjectId == null && version != null)
		{
			nextContainedObjectId = (Integer)version.store.get(key);
			version = version.parent;
		}
		return nextContainedObjectId;
	}

	/**
	 * Reads the parent's live counter, so a child created after further parent allocations starts
	 * higher.
	 */
	private static int getStartNextResourceIdValue(Version parent)
	{
		return parent != null ? parent.nextResourceId.get() : BmIdUtil.getStartStoreLocalResourceId();
	}

	/**
	 * Derives the counter from the first entry the cursor yields: its key is turned back into a
	 * resource ID and the ID after it is returned; with no entries, the parent's counter or the
	 * start value is used instead.
	 */
	private static int findNextAvailableResourceId(LongKeyValueStore store, Version parent) throws IgniteCheckedException
	{
		GridCursor<LongKeyValueStore.Entry> iterator = store.cursor();
		if (iterator.next())
			return BmIdUtil.nextStoreLocalResourceId(keyAsResourceId(iterator.get().getKey()));
		else
			return getStartNextResourceIdValue(parent);
	}

	/**
	 * Keys are the negated resource IDs, so resource 7 is stored under key -7; widening to long
	 * before negating keeps the result from overflowing, since Integer.MIN_VALUE becomes
	 * 2147483648 instead of itself.
	 */
	private static long resourceIdAsKey(int resourceId)
	{
		return -((long)resourceId);
	}

	/**
	 * Reverses resourceIdAsKey: key -7 becomes resource 7.
	 */
	private static int keyAsResourceId(long key)
	{
		return (int)-key;
	}

	/**
	 * For id "main" this gives "bm-id-manager-main"; two versions with the same id map to the same
	 * store.
	 */
	private static String getVersionStoreName(String id)
	{
		return "bm-id-manager-" + id;
	}

	private static Path getExternallyStoredVersionPath(Path storeDirectoryPath)
	{
		return storeDirectoryPath.resolve("bm-id-manager");
	}

	/**
	 * Handle for one version's store; the counter lives only in memory and is rebuilt from stored
	 * entries whenever the store is opened again.
	 */
	private static class Version
			implements IStoreVersion
	{

		/**
		 * Null for a root version; ID lookups continue through this link when this version's store
		 * has no entry.
		 */
		final Version parent;

		/**
		 * Name under which the store manager knows this version's store, used for export,
		 * snapshot, delete and size.
		 */
		final String storeName;

		/**
		 * Next resource ID to hand out; shared by concurrent callers and changed only with
		 * compare-and-set.
		 */
		final AtomicInteger nextResourceId;

		/**
		 * Maps negated resource IDs to the next contained-object ID of each resource.
		 */
		final LongKeyValueStore store;

		Version(Version parent, String storeName, int nextResourceId, LongKeyValueStore store)
		{
			this.parent = parent;
			this.storeName = storeName;
			this.nextResourceId = new AtomicInteger(nextResourceId);
			this.store = store;
		}

	}

}
