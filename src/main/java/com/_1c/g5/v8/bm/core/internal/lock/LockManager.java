/*
 * Grants shared and exclusive locks on resources (a namespace plus an int id) and blobs (a
 * namespace plus a name) to registered transactions, and waits when a request conflicts. A
 * transaction first calls registerTransaction to claim one of 1024 slots; the slot index is its
 * handle id and its bit in each lock's owner set. Lock objects are created on demand in one of 64
 * sharded maps and guarded by their own monitors. Acquisition retries under the lock's monitor,
 * publishes what the handle waits for, searches the wait-for graph for a cycle, and then waits
 * until the deadline. Release wakes waiters or deletes an unused lock and marks it stale, and
 * unregisterTransaction releases everything and frees the slot.
 */
package com._1c.g5.v8.bm.core.internal.lock;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.BmLongHashSet;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.common.collections.IBmLongSet;
import com._1c.g5.v8.bm.core.BmDeadlockDetectedException;
import com._1c.g5.v8.bm.core.BmTransactionLimitExceededException;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.ILockManager;
import com._1c.g5.v8.bm.core.internal.IMonitoringService;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitInterruptedException;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitTimeoutException;
import com._1c.g5.v8.bm.core.monitoring.BmEntityType;
import com._1c.g5.v8.bm.core.monitoring.IBmDeadlockedTransactionInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmLockOwningTransactionInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitTimeoutInfo;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitingTransactionInfo;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of {@link ILockManager} interface, which is responsible for managing locks
 * on resources and blobs on behalf of transactions.
 *
 */
public final class LockManager implements ILockManager
{

	/**
	 * Number of different maps for holding resource locks.
	 * Must be power of two.
	 *
	 * @see #getResourceLockMap(long)
	 */
	private static final int LOCK_MAP_COUNT = 64;

	/**
	 * Maximum number of transactions allowed to run concurrently.
	 */
	private static final int MAX_CONCURRENT_TRANSACTION_COUNT = 1024;

	/**
	 * Timeout for acquiring a lock.
	 *
	 * @see #doAcquireLock(TransactionHandle, Lock, boolean)
	 */
	private final long lockWaitTimeout;

	/**
	 * Flag indicating whether lock manager should collect and pass
	 * information about deadlocks and lock wait timeouts for monitoring purposes.
	 *
	 * @see #doAcquireLock(TransactionHandle, Lock, boolean)
	 */
	private final boolean traceLocks;

	/**
	 * Repository of maps of resource locks.
	 * All resource locks are sharded across 64 maps keyed by primitive longs.
	 *
	 * @see #getResourceLockMap(long)
	 */
	private final IBmLongMap<Lock>[] resourceLockMaps;

	/**
	 * Repository of maps of blob locks.
	 * All blob locks are sharded across 64 maps.
	 *
	 * @see #getBlobLockMap(GlobalBlobId)
	 * @see #resourceLockMaps
	 */
	private final Map<GlobalBlobId, Lock>[] blobLockMaps;

	/**
	 * Array of slots for storing references to registered transactions.
	 *
	 * @see TransactionHandleSlot
	 * @see TransactionHandle
	 * @see #registerTransaction(boolean, boolean)
	 */
	private final TransactionHandleSlot[] transactionHandleSlots;

	/**
	 * Receives deadlock and lock-wait-timeout reports, but doAcquireLock calls it only when
	 * traceLocks is set.
	 */
	private final IMonitoringService monitoringService;

	/**
	 * Constructs the lock manager.
	 *
	 * @param lockWaitTimeout
	 *            maximum amount of time in milliseconds the transaction can wait while it waits for a lock, must be
	 *            greater than 0
	 * @param traceLocks
	 *            flag indicating whether lock manager should collect and pass information about deadlocks to monitoring
	 *            service
	 * @param monitoringService
	 *            the service for collection and passing information about the state of the model to interested parties
	 * @throws IllegalArgumentException
	 *             if <code>lockWaitTimeout &lt;= 0</code>
	 */
	@SuppressWarnings("unchecked")
	@Inject
	public LockManager(@Named("lockWaitTimeout") long lockWaitTimeout, @Named("traceLocks") boolean traceLocks,
			IMonitoringService monitoringService)
	{
		// The timeout is added to the current time to form each acquisition's deadline, so zero or
		// negative values are rejected before any state is built.
		BmAssert.isLegal(lockWaitTimeout > 0, "Argument 'lockWaitTimeout' must be greater than 0");

		this.lockWaitTimeout = lockWaitTimeout;
		this.traceLocks = traceLocks;
		this.monitoringService = monitoringService;
		// Java cannot create generic arrays, so raw arrays are allocated here, which is why the
		// constructor suppresses unchecked warnings.
		resourceLockMaps = new IBmLongMap[LOCK_MAP_COUNT];
		blobLockMaps = new HashMap[LOCK_MAP_COUNT];

		// Every shard exists from construction on, so the shard lookups never return null; each
		// shard map is guarded by synchronizing on the map itself.
		for (int i = 0; i < LOCK_MAP_COUNT; ++i)
		{
			resourceLockMaps[i] = new BmLongHashMap<>();
			blobLockMaps[i] = new HashMap<GlobalBlobId, Lock>();
		}

		// All slots are preallocated; a slot's index is the handle id, which is also the bit set
		// in Lock.owners and the index getOwners uses to find the handle again.
		transactionHandleSlots = new TransactionHandleSlot[MAX_CONCURRENT_TRANSACTION_COUNT];

		for (int i = 0; i < MAX_CONCURRENT_TRANSACTION_COUNT; ++i)
		{
			transactionHandleSlots[i] = new TransactionHandleSlot();
		}
	}

	@Override
	public Object registerTransaction(boolean readOnly, boolean rollbackOnly)
	{
		// A linear scan in which compareAndSet claims a free slot atomically, so two threads can
		// never take the same index; the first free index wins.
		for (int i = 0; i < MAX_CONCURRENT_TRANSACTION_COUNT; ++i)
		{
			TransactionHandleSlot slot = transactionHandleSlots[i];

			if (slot.inUse.compareAndSet(false, true))
			{
				TransactionHandle handle = new TransactionHandle(i, readOnly, rollbackOnly);
				// The thread is kept so that deadlock and timeout reports can include this
				// transaction's thread name and a snapshot of its stack.
				handle.thread = Thread.currentThread();
				slot.transactionHandle = handle;
				return handle;
			}
		}

		// Reached only when all 1024 slots are claimed at the same time.
		throw new BmTransactionLimitExceededException("Exceeded maximum number of concurrent transactions");
	}

	@Override
	public void acquireResourceReadLock(Object transactionHandle, IBmInternalNamespace ns, int resourceId)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		// The handle must be the object returned by registerTransaction; any other object fails
		// this cast with a ClassCastException.
		doAcquireResourceReadLock((TransactionHandle) transactionHandle, ns, resourceId);
	}

	@Override
	public void acquireResourceWriteLock(Object transactionHandle, IBmInternalNamespace ns, int resourceId)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		doAcquireResourceWriteLock((TransactionHandle) transactionHandle, ns, resourceId);
	}

	@Override
	public void acquireBlobReadLock(Object transactionHandle, IBmInternalNamespace ns, String fqn)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		doAcquireBlobReadLock((TransactionHandle) transactionHandle, ns, fqn);
	}

	@Override
	public void acquireBlobWriteLock(Object transactionHandle, IBmInternalNamespace ns, String fqn)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		doAcquireBlobWriteLock((TransactionHandle) transactionHandle, ns, fqn);
	}

	@Override
	public boolean ownsResourceReadLock(Object transactionHandle, IBmInternalNamespace ns, int resourceId)
	{
		return doCheckOwnsResourceReadLock((TransactionHandle) transactionHandle, ns, resourceId);
	}

	@Override
	public boolean ownsResourceWriteLock(Object transactionHandle, IBmInternalNamespace ns, int resourceId)
	{
		return doCheckOwnsResourceWriteLock((TransactionHandle) transactionHandle, ns, resourceId);
	}

	@Override
	public boolean ownsBlobReadLock(Object transactionHandle, IBmInternalNamespace ns, String fqn)
	{
		return doCheckOwnsBlobReadLock((TransactionHandle) transactionHandle, ns, fqn);
	}

	@Override
	public boolean ownsBlobWriteLock(Object transactionHandle, IBmInternalNamespace ns, String fqn)
	{
		return doCheckOwnsBlobWriteLock((TransactionHandle) transactionHandle, ns, fqn);
	}

	@Override
	public void releaseResourceLock(Object transactionHandle, IBmInternalNamespace ns, int resourceId)
	{
		doReleaseResourceLock((TransactionHandle) transactionHandle, ns, resourceId);
	}

	@Override
	public void releaseBlobLock(Object transactionHandle, IBmInternalNamespace ns, String fqn)
	{
		doReleaseBlobLock((TransactionHandle) transactionHandle, ns, fqn);
	}

	@Override
	public void unregisterTransaction(Object transactionHandle)
	{
		doUnregisterTransaction((TransactionHandle) transactionHandle);
	}

	private static long globalResourceId(int nsId, int resourceId)
	{
		// The namespace id fills the high 32 bits and the resource id the low bits; for example
		// nsId 3 and resourceId 5 give 0x0000000300000005.
		return ((long) nsId << 32) | resourceId;
	}

	private void doAcquireResourceReadLock(TransactionHandle transactionHandle, IBmInternalNamespace ns, int resourceId)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		long globalResourceId = globalResourceId(ns.getId(), resourceId);

		// The per-transaction id set answers repeat requests without touching the shared maps or
		// any monitor. The id is added only after doAcquireLock returns, so a timeout, deadlock or
		// interrupt leaves the set unchanged.
		if (!transactionHandle.acquiredResourceReadLocks.contains(globalResourceId))
		{
			doAcquireLock(transactionHandle, getResourceLock(ns, resourceId), false);
			transactionHandle.acquiredResourceReadLocks.add(globalResourceId);
		}
	}

	private void doAcquireResourceWriteLock(TransactionHandle transactionHandle, IBmInternalNamespace ns,
			int resourceId) throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		// Read-only transactions never hold write locks; BmAssert.isTrue fails the request instead
		// of granting it.
		BmAssert.isTrue(!transactionHandle.readOnly, "Cannot lock a resource for writing in a read-only transaction");

		// A rollback-only transaction gets a read lock when it asks for a write lock, and its
		// handle has no write-id set at all.
		if (transactionHandle.rollbackOnly)
		{
			doAcquireResourceReadLock(transactionHandle, ns, resourceId);
		}
		else
		{
			long globalResourceId = globalResourceId(ns.getId(), resourceId);

			// If the transaction already holds a read lock, doAcquireLock upgrades it; the id goes
			// into both sets so that read checks and release also see it.
			if (!transactionHandle.acquiredResourceWriteLocks.contains(globalResourceId))
			{
				doAcquireLock(transactionHandle, getResourceLock(ns, resourceId), true);
				transactionHandle.acquiredResourceWriteLocks.add(globalResourceId);
				transactionHandle.acquiredResourceReadLocks.add(globalResourceId);
			}
		}
	}

	private void doAcquireBlobReadLock(TransactionHandle transactionHandle, IBmInternalNamespace ns, String fqn)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		// Blob locks have no id cache; ownership is found by scanning the handle's owned locks.
		if (!doCheckOwnsBlobReadLock(transactionHandle, ns, fqn))
		{
			doAcquireLock(transactionHandle, getBlobLock(ns, fqn), false);
		}
	}

	private void doAcquireBlobWriteLock(TransactionHandle transactionHandle, IBmInternalNamespace ns, String fqn)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		BmAssert.isTrue(!transactionHandle.readOnly, "Cannot lock a blob for writing in a read-only transaction");

		if (transactionHandle.rollbackOnly)
		{
			doAcquireBlobReadLock(transactionHandle, ns, fqn);
		}
		else if (!doCheckOwnsBlobWriteLock(transactionHandle, ns, fqn))
		{
			// This also runs when the transaction owns only a read lock on the blob, and in that
			// case tryAcquireWriteLock upgrades the lock if this is its only owner.
			doAcquireLock(transactionHandle, getBlobLock(ns, fqn), true);
		}
	}

	private boolean doCheckOwnsResourceReadLock(TransactionHandle transactionHandle, IBmInternalNamespace ns,
			int resourceId)
	{
		return transactionHandle.acquiredResourceReadLocks.contains(globalResourceId(ns.getId(), resourceId));
	}

	private boolean doCheckOwnsResourceWriteLock(TransactionHandle transactionHandle, IBmInternalNamespace ns,
			int resourceId)
	{
		// Read-only transactions never hold a write lock, so no lookup is needed.
		if (transactionHandle.readOnly)
		{
			return false;
		}
		else if (transactionHandle.rollbackOnly)
		{
			return doCheckOwnsResourceReadLock(transactionHandle, ns, resourceId);
		}
		else
		{
			return transactionHandle.acquiredResourceWriteLocks.contains(globalResourceId(ns.getId(), resourceId));
		}
	}

	private boolean doCheckOwnsBlobReadLock(TransactionHandle transactionHandle, IBmInternalNamespace ns, String fqn)
	{
		// Namespaces are compared by reference and names by equals, matching the equality used by
		// GlobalBlobId.
		for (Lock lock : transactionHandle.ownedLocks)
		{
			if (lock instanceof BlobLock && lock.ns == ns && ((BlobLock) lock).fqn.equals(fqn))
			{
				return true;
			}
		}

		return false;
	}

	private boolean doCheckOwnsBlobWriteLock(TransactionHandle transactionHandle, IBmInternalNamespace ns, String fqn)
	{
		if (transactionHandle.readOnly)
		{
			return false;
		}
		else if (transactionHandle.rollbackOnly)
		{
			return doCheckOwnsBlobReadLock(transactionHandle, ns, fqn);
		}
		else
		{
			for (Lock lock : transactionHandle.ownedLocks)
			{
				if (lock instanceof BlobLock && lock.ns == ns && ((BlobLock) lock).fqn.equals(fqn))
				{
					// The mode flag belongs to the shared lock, but it is set to true only in
					// tryAcquireWriteLock, which requires this handle to be the only owner.
					return lock.write;
				}
			}

			return false;
		}
	}

	private void doAcquireLock(TransactionHandle transactionHandle, Lock lock, boolean write)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		// The deadline is fixed once, so waking up and retrying never extends the total wait; with
		// a 5000 ms timeout and a wake-up after 2000 ms, the next wait is for at most 3000 ms.
		long deadline = System.currentTimeMillis() + lockWaitTimeout;

		while (true)
		{
			long now = System.currentTimeMillis();

			// Check if the lock has been removed
			synchronized (lock)
			{
				// A stale lock has already been removed from its map by doReleaseLock, so the
				// current lock object is fetched or created again and the loop restarts; continue
				// leaves the synchronized block and releases the old monitor.
				if (lock.stale)
				{
					lock = refreshLock(lock);
					continue;
				}
				else
				{
					if (tryAcquireLock(lock, transactionHandle, write))
					{
						return;
					}
					else if (now >= deadline)
					{
						// getOwners locks the same monitor again, which is allowed because Java
						// monitors are reentrant.
						IBmLockWaitTimeoutInfo timeoutInfo = buildTimeoutInfo(lock, write);

						if (traceLocks)
						{
							monitoringService.registerLockWaitTimeout(timeoutInfo);
						}

						// The waiting state is cleared before throwing so that other threads'
						// deadlock searches no longer see an edge from this handle.
						transactionHandle.waitedLock = null;
						transactionHandle.waitsForWriting = false;
						throw new InternalLockWaitTimeoutException(timeoutInfo);
					}
					else
					{
						// The wait is published before deadlock detection, because other threads'
						// searches follow these volatile fields to find cycles that pass through
						// this handle.
						transactionHandle.waitsForWriting = write;
						transactionHandle.waitedLock = lock;
					}
				}
			}

			// The collector is allocated only when tracing, and detectDeadlock fills it only when
			// it finds a cycle.
			DeadlockInfoSource deadlockInfoSource = traceLocks ? new DeadlockInfoSource() : null;

			// No lock monitor is held here; the search takes each visited lock's monitor one at a
			// time through getOwners.
			if (detectDeadlock(lock, transactionHandle, deadlockInfoSource))
			{
				// Deadlock detected
				if (deadlockInfoSource != null)
				{
					monitoringService.registerDeadlock(new DeadlockInfo(
							Collections.unmodifiableList(deadlockInfoSource.transactionInfos)));
				}

				transactionHandle.waitedLock = null;
				transactionHandle.waitsForWriting = false;
				// This exception is not in the throws clause, so it is unchecked and reaches the
				// caller through the interface methods.
				throw new BmDeadlockDetectedException();
			}

			// Owners may have released the lock since the first block, so the request is tried
			// once more before waiting.
			synchronized (lock)
			{
				// Retry acquisition because the state of the lock may have changed
				if (lock.stale)
				{
					lock = refreshLock(lock);
					continue;
				}
				else if (!tryAcquireLock(lock, transactionHandle, write))
				{
					// Mark that this lock has been waited for so that it is not removed from the map
					lock.waited = true;

					try
					{
						// The wait is always at least 1 ms because the first block throws once now
						// reaches the deadline, and wait(0) would block with no time limit. wait
						// releases the monitor, and a notifyAll from doReleaseLock or the timeout
						// sends control back to the top of the loop.
						lock.wait(deadline - now);
					}
					catch (InterruptedException ex)
					{
						// The interrupt flag is restored so that code further up still sees the
						// interruption.
						Thread.currentThread().interrupt();
						throw new InternalLockWaitInterruptedException();
					}

					continue;
				}
				else
				{
					return;
				}
			}
		}
	}

	private void doReleaseResourceLock(TransactionHandle transactionHandle, IBmInternalNamespace ns, int resourceId)
	{
		long globalResourceId = globalResourceId(ns.getId(), resourceId);

		// The read-id set holds every resource lock the transaction acquired, so removing from it
		// shows whether there is anything to release. The write-id set exists only for
		// transactions that are neither read-only nor rollback-only.
		if (transactionHandle.acquiredResourceReadLocks.remove(globalResourceId))
		{
			if (!transactionHandle.readOnly && !transactionHandle.rollbackOnly)
			{
				transactionHandle.acquiredResourceWriteLocks.remove(globalResourceId);
			}

			// Returning right after the list removal keeps the for-each iterator from advancing
			// over the changed list, which would throw ConcurrentModificationException.
			for (Lock lock : transactionHandle.ownedLocks)
			{
				if (lock instanceof ResourceLock && lock.ns == ns && ((ResourceLock) lock).resourceId == resourceId)
				{
					transactionHandle.ownedLocks.remove(lock);
					doReleaseLock(transactionHandle, lock);
					return;
				}
			}
		}
	}

	private void doReleaseBlobLock(TransactionHandle transactionHandle, IBmInternalNamespace ns, String fqn)
	{
		// As with resource locks, the method returns at once after the removal so the iterator is
		// never advanced again.
		for (Lock lock : transactionHandle.ownedLocks)
		{
			if (lock instanceof BlobLock && lock.ns == ns && ((BlobLock) lock).fqn.equals(fqn))
			{
				transactionHandle.ownedLocks.remove(lock);
				doReleaseLock(transactionHandle, lock);
				return;
			}
		}
	}

	private void doReleaseLock(TransactionHandle transactionHandle, Lock lock)
	{
		synchronized (lock)
		{
			removeOwner(lock, transactionHandle.id);

			// When someone is waiting, the lock stays in its map because the waiters hold
			// references to it; the mode goes back to read and all waiters are woken to compete
			// again.
			if (lock.waited)
			{
				lock.write = false;
				lock.waited = false;
				lock.notifyAll();
			}
			else if (hasNoOwners(lock))
			{
				// Nobody waits for this lock - it can be removed if it has no owners
				removeLock(lock);
				// The stale flag makes any thread that still holds this object fetch a fresh lock
				// through refreshLock, rather than acquiring one that is no longer in the map.
				lock.stale = true;
			}
		}
	}

	private void doUnregisterTransaction(TransactionHandle transactionHandle)
	{
		// Release all locks
		for (Lock lock : transactionHandle.ownedLocks)
		{
			// Each lock is released under its own monitor, one at a time; the owned list itself is
			// not modified during the loop.
			doReleaseLock(transactionHandle, lock);
		}

		// Free associated transaction handle slot
		TransactionHandleSlot slot = transactionHandleSlots[transactionHandle.id];
		// The handle is cleared before inUse is reset, because otherwise a new registerTransaction
		// could claim the slot and then have its handle overwritten with null.
		slot.transactionHandle = null;
		slot.inUse.set(false);
	}

	private Lock refreshLock(Lock lock)
	{
		// The lock is looked up again by its key, and a new object is created if no lock exists
		// for that key now.
		if (lock instanceof ResourceLock)
		{
			return getResourceLock(lock.ns, ((ResourceLock) lock).resourceId);
		}
		else
		{
			return getBlobLock(lock.ns, ((BlobLock) lock).fqn);
		}
	}

	private Lock getResourceLock(IBmInternalNamespace ns, int resourceId)
	{
		long globalResourceId = globalResourceId(ns.getId(), resourceId);
		IBmLongMap<Lock> lockMap = getResourceLockMap(globalResourceId);

		// Synchronizing on the shard makes lookup-or-create atomic, so all threads asking for the
		// same id get the same Lock object.
		synchronized (lockMap)
		{
			Lock lock = lockMap.get(globalResourceId);

			if (lock == null)
			{
				lock = new ResourceLock(ns, resourceId);
				lockMap.put(globalResourceId, lock);
			}

			return lock;
		}
	}

	private Lock getBlobLock(IBmInternalNamespace ns, String fqn)
	{
		// A new key object is built on each call; its equals and hashCode let it find the entry
		// stored under an equal key.
		GlobalBlobId globalBlobId = new GlobalBlobId(ns, fqn);
		Map<GlobalBlobId, Lock> lockMap = getBlobLockMap(globalBlobId);

		synchronized (lockMap)
		{
			Lock lock = lockMap.get(globalBlobId);

			if (lock == null)
			{
				lock = new BlobLock(ns, fqn);
				lockMap.put(globalBlobId, lock);
			}

			return lock;
		}
	}

	private void removeLock(Lock lock)
	{
		if (lock instanceof ResourceLock)
		{
			removeResourceLock((ResourceLock) lock);
		}
		else
		{
			removeBlobLock((BlobLock) lock);
		}
	}

	private void removeResourceLock(ResourceLock lock)
	{
		long globalResourceId = globalResourceId(lock.ns.getId(), lock.resourceId);
		IBmLongMap<Lock> lockMap = getResourceLockMap(globalResourceId);

		synchronized (lockMap)
		{
			// Called from doReleaseLock while the lock's own monitor is held, so the lock monitor
			// is always taken before the shard monitor.
			lockMap.remove(globalResourceId);
		}
	}

	private void removeBlobLock(BlobLock lock)
	{
		GlobalBlobId globalBlobId = new GlobalBlobId(lock.ns, lock.fqn);
		Map<GlobalBlobId, Lock> lockMap = getBlobLockMap(globalBlobId);

		synchronized (lockMap)
		{
			lockMap.remove(globalBlobId);
		}
	}

	/**
	 * Returns repository map of resource locks corresponding to the specified identifier.
	 *
	 * <p>A simple sharding scheme is used: the lowest bits of the result of
	 * {@link Long#hashCode(long)} function select the map.</p>
	 *
	 * @param globalResourceId global id of a resource
	 * @return repository map of resource locks, never {@code null}
	 */
	private IBmLongMap<Lock> getResourceLockMap(long globalResourceId)
	{
		// Masking with 63 keeps the low six bits. For example, nsId 3 and resourceId 5 give the id
		// 0x0000000300000005, its hash is 0x00000003 XOR 0x00000005 = 6, and the lock lives in
		// shard 6.
		int mapId = Long.hashCode(globalResourceId) & (LOCK_MAP_COUNT - 1);
		return resourceLockMaps[mapId];
	}

	/**
	 * Returns repository map of blob locks corresponding to the specified identifier.
	 *
	 * <p>The same sharding scheme is implemented as in {@link #getResourceLockMap(long)}, apart
	 * from the use of {@link GlobalBlobId#hashCode()} instead of {@link Long#hashCode(long)}.</p>
	 *
	 * @param globalBlobId global id of a blob
	 * @return repository map of blob locks, never {@code null}
	 */
	private Map<GlobalBlobId, Lock> getBlobLockMap(GlobalBlobId globalBlobId)
	{
		// Masking always gives an index from 0 to 63, even when hashCode is negative, where %
		// would give a negative index.
		int mapId = globalBlobId.hashCode() & (LOCK_MAP_COUNT - 1);
		return blobLockMaps[mapId];
	}

	private IBmLockWaitTimeoutInfo buildTimeoutInfo(Lock lock, boolean write)
	{
		// Called while the caller holds this lock's monitor, so the owner list and mode describe
		// the state that caused the timeout.
		BmEntityType entityType = lock.entityType();
		IBmInternalNamespace entityNs = lock.ns;
		Object entityId = lock.entityId();

		// Create transaction info for the waiting transaction
		IBmLockWaitingTransactionInfo waitingTransactionInfo = new LockWaitingTransactionInfo(
				Thread.currentThread().getName(),
				Arrays.asList(Thread.currentThread().getStackTrace()),
				entityType, entityNs, entityId, write);

		// Create transaction info for the transactions that own the lock
		List<IBmLockOwningTransactionInfo> owningTransactionInfos = createOwningTransactionInfos(getOwners(lock),
				entityType, entityNs, entityId, lock.write);

		return new LockWaitTimeoutInfo(entityType, entityNs, entityId, waitingTransactionInfo,
				Collections.unmodifiableList(owningTransactionInfos));
	}

	private boolean detectDeadlock(Lock lock, TransactionHandle transactionHandle,
			DeadlockInfoSource deadlockInfoSource)
	{
		// Each owner of the lock this transaction wants that is itself waiting starts a
		// depth-first search for a path back to this transaction.
		List<TransactionHandle> ownerHandles = getOwners(lock);

		for (TransactionHandle ownerHandle : ownerHandles)
		{
			// The requester can be an owner itself, for example when it upgrades from read to
			// write, and such a self-edge is not a cycle.
			if (ownerHandle == transactionHandle)
			{
				continue;
			}

			// These volatile fields can change at any moment, so they are read once to keep the
			// check and the report consistent.
			boolean ownerWaitsLockForWriting = ownerHandle.waitsForWriting;
			Lock ownerWaitedLock = ownerHandle.waitedLock;

			if (ownerWaitedLock != null)
			{
				// Visited owners are marked by slot id so that the search ends even on cycles that
				// do not include this transaction.
				BitSet visitedOwners = new BitSet();
				visitedOwners.set(ownerHandle.id);

				// The report list is created by the innermost findPath and grows as the recursion
				// unwinds. For a two-way cycle, findPath adds this transaction's entry, and the
				// entry for the owner is added here.
				if (findPath(ownerWaitedLock, transactionHandle, deadlockInfoSource, visitedOwners))
				{
					if (deadlockInfoSource != null)
					{
						deadlockInfoSource.transactionInfos.add(createDeadlockedTransactionInfo(
								ownerHandle, lock.entityType(), lock.ns, lock.entityId(), lock.write,
								ownerWaitedLock.entityType(), ownerWaitedLock.ns, ownerWaitedLock.entityId(),
									ownerWaitsLockForWriting));
					}

					return true;
				}
			}
		}

		return false;
	}

	private boolean findPath(Lock fromLock, TransactionHandle toTransactionHandle,
			DeadlockInfoSource deadlockInfoSource, BitSet visitedOwners)
	{
		List<TransactionHandle> ownerHandles = getOwners(fromLock);

		// Quick check: is our transaction an owner of this lock?
		for (TransactionHandle ownerHandle : ownerHandles)
		{
			// The cycle closes when the requesting transaction owns a lock on the path. A new list
			// is started here, and its first entry records the lock the requester owns and the
			// lock it waits for.
			if (ownerHandle == toTransactionHandle)
			{
				if (deadlockInfoSource != null)
				{
					deadlockInfoSource.transactionInfos = new ArrayList<>();

					deadlockInfoSource.transactionInfos.add(createDeadlockedTransactionInfo(toTransactionHandle,
							fromLock.entityType(), fromLock.ns, fromLock.entityId(), fromLock.write,
							toTransactionHandle.waitedLock.entityType(),
							toTransactionHandle.waitedLock.ns,
							toTransactionHandle.waitedLock.entityId(),
							toTransactionHandle.waitsForWriting));
				}

				return true;
			}
		}

		// Depth-first search over owners not yet on the current path; an owner that waits for this
		// same lock adds no new edge and is skipped.
		for (TransactionHandle ownerHandle : ownerHandles)
		{
			if (!visitedOwners.get(ownerHandle.id))
			{
				boolean ownerWaitsLockForWriting = ownerHandle.waitsForWriting;
				Lock ownerWaitedLock = ownerHandle.waitedLock;

				if (ownerWaitedLock != null && ownerWaitedLock != fromLock)
				{
					visitedOwners.set(ownerHandle.id);

					if (findPath(ownerWaitedLock, toTransactionHandle, deadlockInfoSource, visitedOwners))
					{
						if (deadlockInfoSource != null)
						{
							deadlockInfoSource.transactionInfos.add(createDeadlockedTransactionInfo(ownerHandle,
									fromLock.entityType(), fromLock.ns, fromLock.entityId(), fromLock.write,
									ownerWaitedLock.entityType(), ownerWaitedLock.ns, ownerWaitedLock.entityId(),
									ownerWaitsLockForWriting));
						}

						return true;
					}
					else
					{
						// The mark is cleared when the search backtracks, so this owner can still
						// be reached through another path.
						visitedOwners.clear(ownerHandle.id);
					}
				}
			}
		}

		return false;
	}

	private IBmDeadlockedTransactionInfo createDeadlockedTransactionInfo(TransactionHandle transactionHandle,
			BmEntityType ownedLockEntityType, IBmInternalNamespace ownedLockEntityNs, Object ownedLockEntityId,
			boolean ownsForWriting, BmEntityType waitedLockEntityType, IBmInternalNamespace waitedLockEntityNs,
			Object waitedLockEntityId, boolean waitsForWriting)
	{
		// The stack is a snapshot of another thread while it runs, taken when the report is built.
		Thread thread = transactionHandle.thread;
		return new DeadlockedTransactionInfo(
				thread.getName(),
				Arrays.asList(transactionHandle.thread.getStackTrace()),
				ownedLockEntityType,
				ownedLockEntityNs,
				ownedLockEntityId,
				ownsForWriting,
				waitedLockEntityType,
				waitedLockEntityNs,
				waitedLockEntityId,
				waitsForWriting);
	}

	private List<IBmLockOwningTransactionInfo> createOwningTransactionInfos(List<TransactionHandle> ownerHandles,
			BmEntityType entityType, IBmInternalNamespace ns, Object entityId, boolean write)
	{
		List<IBmLockOwningTransactionInfo> owningTransactionInfos = new ArrayList<>(ownerHandles.size());

		for (TransactionHandle ownerHandle : ownerHandles)
		{
			// Each owner's thread name and current stack are recorded, and every owner is reported
			// with the same lock and mode.
			owningTransactionInfos.add(new LockOwningTransactionInfo(ownerHandle.thread.getName(),
					Arrays.asList(ownerHandle.thread.getStackTrace()),
					entityType, ns, entityId, write));
		}

		return owningTransactionInfos;
	}

	private boolean tryAcquireLock(Lock lock, TransactionHandle transactionHandle, boolean write)
	{
		return write ? tryAcquireWriteLock(lock, transactionHandle) : tryAcquireReadLock(lock, transactionHandle);
	}

	private boolean tryAcquireReadLock(Lock lock, TransactionHandle transactionHandle)
	{
		// An owner is granted the read request at once, whatever the lock's mode; a new reader
		// joins only while the lock is not in write mode.
		if (hasOwner(lock, transactionHandle.id))
		{
			// Our transaction already owns this lock
			return true;
		}
		else if (!lock.write)
		{
			addOwner(lock, transactionHandle.id);
			transactionHandle.ownedLocks.add(lock);
			// Clearing the waiting state on success takes this handle out of other threads'
			// wait-for graphs.
			transactionHandle.waitedLock = null;
			transactionHandle.waitsForWriting = false;

			return true;
		}
		else
		{
			// Lock is held by other transaction for writing
			return false;
		}
	}

	private boolean tryAcquireWriteLock(Lock lock, TransactionHandle transactionHandle)
	{
		// A lock with no owners is taken for writing at once; the lock is added to the owned list
		// only here and in the read path, never on upgrade.
		if (hasNoOwners(lock))
		{
			addOwner(lock, transactionHandle.id);
			lock.write = true;
			transactionHandle.ownedLocks.add(lock);
			transactionHandle.waitedLock = null;
			transactionHandle.waitsForWriting = false;

			return true;
		}
		else if (isOnlyOwner(lock, transactionHandle.id))
		{
			// Our transaction already owns this lock and it's the only owner
			// so we want to upgrade its mode to writing
			lock.write = true;
			// The lock is already in ownedLocks from the earlier read acquisition, so only the
			// mode and the wait marker change.
			transactionHandle.waitedLock = null;

			return true;
		}
		else
		{
			// Lock is held by other transactions
			return false;
		}
	}

	private void addOwner(Lock lock, int ownerId)
	{
		// The bit index is the slot id, which is always below 1024.
		lock.owners.set(ownerId);
	}

	private void removeOwner(Lock lock, int ownerId)
	{
		lock.owners.clear(ownerId);
	}

	private boolean hasOwner(Lock lock, int ownerId)
	{
		return lock.owners.get(ownerId);
	}

	private boolean hasNoOwners(Lock lock)
	{
		return lock.owners.isEmpty();
	}

	private boolean isOnlyOwner(Lock lock, int ownerId)
	{
		// For owners {4} and id 4, nextSetBit(0) is 4 and nextSetBit(5) is -1, so this returns
		// true; for owners {2, 4}, the first set bit is 2 and it returns false.
		return lock.owners.nextSetBit(0) == ownerId
				&& lock.owners.nextSetBit(ownerId + 1) == -1;
	}

	private List<TransactionHandle> getOwners(Lock lock)
	{
		synchronized (lock)
		{
			// A removed lock reports no owners, so the deadlock search finds no edges through it.
			if (lock.stale)
			{
				// If the lock has been removed, then there can be no owners
				return Collections.emptyList();
			}
			else
			{
				List<TransactionHandle> result = new ArrayList<>();

				for (int id = lock.owners.nextSetBit(0); id >= 0; id = lock.owners.nextSetBit(id + 1))
				{
					BmAssert.isTrue(id < MAX_CONCURRENT_TRANSACTION_COUNT);
					// The slot's current handle is returned for each owner bit.
					result.add(transactionHandleSlots[id].transactionHandle);
				}

				return result;
			}
		}
	}

	private static class DeadlockInfoSource
	{
		/**
		 * Stays null until findPath finds a cycle, which then creates the list and fills it.
		 */
		public List<IBmDeadlockedTransactionInfo> transactionInfos;
	}

	private abstract static class Lock
	{
		final IBmInternalNamespace ns;
		/**
		 * The mutable fields below are read and written under this object's monitor; write is the
		 * shared mode, stale means removed from its shard map, and waited means some thread is
		 * blocked in wait on it.
		 */
		BitSet owners;

		boolean write;
		boolean stale;
		boolean waited;

		Lock(IBmInternalNamespace ns)
		{
			this.ns = ns;
			owners = new BitSet();
		}

		abstract BmEntityType entityType();

		abstract Object entityId();
	}

	private static final class ResourceLock extends Lock
	{
		/**
		 * Together with the namespace id, this forms the long key used in the resource shard maps.
		 */
		final int resourceId;

		ResourceLock(IBmInternalNamespace ns, int resourceId)
		{
			super(ns);
			this.resourceId = resourceId;
		}

		@Override
		BmEntityType entityType()
		{
			return BmEntityType.RESOURCE;
		}

		@Override
		Object entityId()
		{
			// The int is autoboxed to an Integer for the monitoring reports.
			return resourceId;
		}

		@Override
		public String toString()
		{
			// Shows the namespace, the id and the current mode, W or R.
			return String.format("Lock(ns=%s, resource=%d, mode=%c)", ns, resourceId, write ? 'W' : 'R');
		}
	}

	private static final class BlobLock extends Lock
	{
		final String fqn;

		BlobLock(IBmInternalNamespace ns, String fqn)
		{
			super(ns);
			this.fqn = fqn;
		}

		@Override
		BmEntityType entityType()
		{
			return BmEntityType.BLOB;
		}

		@Override
		Object entityId()
		{
			return fqn;
		}

		@Override
		public String toString()
		{
			// Shows the namespace, the blob name and the current mode, W or R.
			return String.format("Lock(ns=%s, blob=%s, mode=%c)", ns, fqn, write ? 'W' : 'R');
		}
	}

	/**
	 * Transaction handle used to hold transaction-related data.
	 */
	private static class TransactionHandle
	{

		/**
		 * The slot index, which is also this handle's bit in each lock's owner set.
		 */
		final int id;
		final boolean readOnly;
		final boolean rollbackOnly;

		/**
		 * Volatile because other threads read these fields during deadlock detection and reporting
		 * without holding this handle's monitor.
		 */
		volatile List<Lock> ownedLocks;
		volatile Lock waitedLock;
		volatile boolean waitsForWriting;
		volatile Thread thread;

		/**
		 * Holds global ids of acquired resource lock (with both read and write access).
		 *
		 * @see LockManager#globalResourceId(int, int)
		 */
		IBmLongSet acquiredResourceReadLocks;

		/**
		 * Holds global ids of acquired resource lock (with write access only).
		 *
		 * @see LockManager#globalResourceId(int, int)
		 */
		IBmLongSet acquiredResourceWriteLocks;

		TransactionHandle(int id, boolean readOnly, boolean rollbackOnly)
		{
			this.id = id;
			this.readOnly = readOnly;
			this.rollbackOnly = rollbackOnly;
			this.ownedLocks = new ArrayList<>();
			this.acquiredResourceReadLocks = new BmLongHashSet();

			// Only transactions that are neither read-only nor rollback-only get a write-id set;
			// the readOnly and rollbackOnly checks in the callers keep the null set from being
			// used.
			if (!readOnly && !rollbackOnly)
			{
				this.acquiredResourceWriteLocks = new BmLongHashSet();
			}
		}

		@Override
		public String toString()
		{
			return String.format("TransactionHandle(%d)", id);
		}
	}

	private static class TransactionHandleSlot
	{

		/**
		 * compareAndSet on this flag is the only way a slot is claimed.
		 */
		final AtomicBoolean inUse = new AtomicBoolean(false);
		volatile TransactionHandle transactionHandle;
	}

	private static class GlobalBlobId
	{

		final IBmInternalNamespace ns;
		final String fqn;

		GlobalBlobId(IBmInternalNamespace ns, String fqn)
		{
			this.ns = ns;
			this.fqn = fqn;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			else if (obj == null)
			{
				return false;
			}
			else if (obj.getClass() != GlobalBlobId.class)
			{
				return false;
			}
			else
			{
				GlobalBlobId other = (GlobalBlobId) obj;
				// The namespace is compared by reference, matching the == checks used in the
				// ownership scans.
				return other.ns == ns && other.fqn.equals(fqn);
			}
		}

		@Override
		public int hashCode()
		{
			// Combines the namespace and name hashes, so keys that are equal under equals always
			// hash the same.
			int hash = 1;
			hash = 31 * hash + ns.hashCode();
			hash = 31 * hash + fqn.hashCode();
			return hash;
		}
	}
}
