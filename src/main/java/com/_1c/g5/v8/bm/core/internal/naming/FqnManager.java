/*
 * Maps fully qualified name strings to integer IDs within each namespace data store, and maps IDs
 * back to strings. Handles returned by the create methods hold either the raw string or a (store,
 * id) pair. Once resolved, getId swaps a handle to the (store, id) form. Lookups run inside an
 * orchestrator transaction unless the thread already holds one or runs an exclusive operation. A
 * new ID is assigned under one of 64 hash-striped locks with a second lookup, logged to the WAL,
 * then written to both registries. Store and WAL failures go to the critical error handler and are
 * rethrown as BmCriticalErrorException.
 */
package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.internal.CheckpointLock;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.IFqnManager;
import com._1c.g5.v8.bm.core.internal.IFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.IPlatformOrchestrator;
import com._1c.g5.v8.bm.core.internal.IReverseFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ThreadLocalTransactionHolder;
import com.google.inject.Inject;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.wal.OperationSerializer;
import org.apache.ignite.internal.persistence.wal.WalManager;

public final class FqnManager implements IFqnManager {
	private final IPlatformOrchestrator orchestrator;
	private final ThreadLocalTransactionHolder threadLocalTransactionHolder;
	private final CheckpointLock checkpointLock;
	private final WalManager walManager;
	private final IFqnRegistryStore fqnRegistryStore;
	private final IReverseFqnRegistryStore reverseFqnRegistryStore;
	private final ICriticalErrorHandler criticalErrorHandler;
	private final OperationSerializer logicalOperationSerializer;
	/**
	 * Striped monitors for ID assignment. The length must stay a power of two, because
	 * getSegmentLock masks the hash with length - 1.
	 */
	private final Object[] segmentLocks;

	@Inject
	public FqnManager(IPlatformOrchestrator orchestrator,
			ThreadLocalTransactionHolder threadLocalTransactionHolder,
			CheckpointLock checkpointLock,
			WalManager walManager, IFqnRegistryStore fqnRegistryStore,
			IReverseFqnRegistryStore reverseFqnRegistryStore, ICriticalErrorHandler criticalErrorHandler,
			OperationSerializer logicalOperationSerializer) {
		super();

		BmAssert.isLegal(orchestrator != null, "Argument 'orchestrator' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(threadLocalTransactionHolder != null,
				"Argument 'threadLocalTransactionHolder' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(checkpointLock != null, "Argument 'checkpointLock' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(walManager != null, "Argument 'walManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(fqnRegistryStore != null, "Argument 'fqnRegistryStore' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(reverseFqnRegistryStore != null, "Argument 'reverseFqnRegistryStore' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(logicalOperationSerializer != null,
				"Argument 'logicalOperationSerializer' may not be null"); //$NON-NLS-1$

		this.orchestrator = orchestrator;
		this.threadLocalTransactionHolder = threadLocalTransactionHolder;
		this.checkpointLock = checkpointLock;
		this.walManager = walManager;
		this.fqnRegistryStore = fqnRegistryStore;
		this.reverseFqnRegistryStore = reverseFqnRegistryStore;
		this.criticalErrorHandler = criticalErrorHandler;
		this.logicalOperationSerializer = logicalOperationSerializer;
		this.segmentLocks = new Object[64];

		for (int i = 0; i < this.segmentLocks.length; i++) {
			this.segmentLocks[i] = new Object();
		}
	}

	/**
	 * Does no lookup. The handle gets an ID only when getId is first called on it.
	 */
	@Override
	public IFqn createFqnFromString(String source) {
		BmAssert.isLegal(source != null, "Argument 'source' may not be null"); //$NON-NLS-1$

		Fqn fqn = new Fqn();
		fqn.delegate = new TransientFqnDelegate(source);
		return fqn;
	}

	/**
	 * The id is not checked against the store here; its string is fetched from the reverse
	 * registry each time getSource is called.
	 */
	@Override
	public IFqn createFqnFromId(IBmInternalNamespaceDataStore store, int id) {
		BmAssert.isLegal(store != null, "Argument 'store' may not be null"); //$NON-NLS-1$

		Fqn fqn = new Fqn();
		fqn.delegate = new StorableFqnDelegate(store, id);
		return fqn;
	}

	/**
	 * Double-checked assignment. The first resolveId runs without a segment lock. Only a miss (-1)
	 * takes the lock, and unrelated strings that share a segment then wait for each other.
	 */
	private int doGetId(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, String source) {
		boolean locked = lockParallelServiceAndLifecycleOperations();

		try {
			// Fast path: Trying to get already assigned ID.
			int id = resolveId(store, source);
			if (id != -1) {
				return id;
			}

			// Slow path: Assigning a new ID.
			Object segmentLock = getSegmentLock(source);

			// Without this second lookup under the lock, two threads that both missed on the fast
			// path would each assign an ID to the same string.
			synchronized (segmentLock) {
				// If already assigned by another thread, nothing to do.
				id = resolveId(store, source);
				if (id != -1) {
					return id;
				}
				return assignId(ns, store, source);
			}
		} finally {
			// Ends the transaction only if this call began it, so a transaction the thread already
			// held is left open.
			if (locked) {
				unlockParallelServiceAndLifecycleOperations();
			}
		}
	}

	/**
	 * Never assigns. It returns -1 when the string has no ID in this store.
	 */
	private int doGetIdIfAssigned(IBmInternalNamespaceDataStore store, String source) {
		boolean locked = lockParallelServiceAndLifecycleOperations();

		try {
			return resolveId(store, source);
		} finally {
			if (locked) {
				unlockParallelServiceAndLifecycleOperations();
			}
		}
	}

	private String doGetSource(IBmInternalNamespaceDataStore store, int id) {
		boolean locked = lockParallelServiceAndLifecycleOperations();

		try {
			return resolveSource(store, id);
		} finally {
			if (locked) {
				unlockParallelServiceAndLifecycleOperations();
			}
		}
	}

	/**
	 * The caller must hold the segment lock for fqn. The sequence runs inside a
	 * checkpoint-blocking section that finally closes even on failure. The WAL record is written
	 * before either registry changes, and the forward registry is updated before the reverse one.
	 */
	private int assignId(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, String fqn) {
		checkpointLock.beginCheckpointBlockingOperation();

		try {
			// Get the next ID.
			int id = reverseFqnRegistryStore.getNextId(store.getReverseFqnRegistryStoreVersion());

			// Log the registration to the WAL before changing the stores.
			walManager.logicalOperation(new FqnRegistrationOperation(ns, store, fqn, id), logicalOperationSerializer);

			// Register the FQN-ID mapping in two registries.
			fqnRegistryStore.setFqnId(store.getFqnRegistryStoreVersion(), fqn, id, true);
			reverseFqnRegistryStore.setFqnId(store.getReverseFqnRegistryStoreVersion(), fqn, id, true);

			return id;
		} catch (IgniteCheckedException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("WAL error", e); //$NON-NLS-1$
		} catch (InternalStoreException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		} finally {
			checkpointLock.endCheckpointBlockingOperation();
		}
	}

	/**
	 * Callers treat a result of -1 as meaning no ID has been assigned to the string in this store.
	 */
	private int resolveId(IBmInternalNamespaceDataStore store, String fqn) {
		try {
			return fqnRegistryStore.getIdByFqn(store.getFqnRegistryStoreVersion(), fqn);
		} catch (InternalStoreException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		}
	}

	private String resolveSource(IBmInternalNamespaceDataStore store, int id) {
		try {
			return reverseFqnRegistryStore.getFqnById(store.getReverseFqnRegistryStoreVersion(), id);
		} catch (InternalStoreException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		}
	}

	/**
	 * A hash of 130 gives 130 & 63 = 2, so segmentLocks[2] is used. The mask also keeps negative
	 * hashes in range, for example -1 & 63 = 63.
	 */
	private Object getSegmentLock(String fqn) {
		return segmentLocks[(fqn.hashCode() & (segmentLocks.length - 1))];
	}

	/**
	 * The return value tells the caller's finally block whether it must end the transaction.
	 */
	private boolean lockParallelServiceAndLifecycleOperations() {
		// A transaction is begun only outside of an exclusive operation and outside of
		// a transaction already held by this thread.
		if (!orchestrator.isExclusiveOperationRunningInThisThread()
				&& threadLocalTransactionHolder.getTransaction() == null) {
			orchestrator.beginTransaction();
			return true;
		}

		return false;
	}

	private void unlockParallelServiceAndLifecycleOperations() {
		orchestrator.endTransaction();
	}

	/**
	 * Has two forms: the raw string, and a (store, id) pair. The manager is passed in so the
	 * static delegate classes can call doGetSource.
	 */
	private interface IFqnDelegate {
		String getSource(FqnManager fqnManager);

		boolean match(FqnManager fqnManager, IFqnDelegate delegate);
	}

	private final class Fqn implements IFqn {
		/**
		 * Replaced after a successful lookup. The methods below copy it into a local so the type
		 * check and the later use see the same delegate even if another thread swaps it.
		 */
		volatile IFqnDelegate delegate;

		@Override
		public String getSource() {
			return delegate.getSource(FqnManager.this);
		}

		@Override
		public boolean match(IFqn fqn) {
			BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null"); //$NON-NLS-1$
			// The argument must be an Fqn made by a FqnManager; any other IFqn implementation
			// throws ClassCastException here.
			return delegate.match(FqnManager.this, ((Fqn) fqn).delegate);
		}

		@Override
		public int getId(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store) {
			BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
			BmAssert.isLegal(store != null, "Argument 'store' may not be null"); //$NON-NLS-1$

			IFqnDelegate current = delegate;

			if (current instanceof StorableFqnDelegate) {
				StorableFqnDelegate currentStorable = (StorableFqnDelegate) current;

				// Stores are compared by identity. For a different store, the string is read
				// through the old store's reverse registry and looked up or assigned in the new
				// store, and the delegate keeps pointing at the old store.
				if (currentStorable.store == store) {
					return currentStorable.id;
				} else {
					return doGetId(ns, store, current.getSource(FqnManager.this));
				}
			}

			// No need to check that delegate is not a TransientFqnDelegate,
			// since it's final and the only other implementation is StorableFqnDelegate
			int id = doGetId(ns, store, current.getSource(FqnManager.this));
			// After this, getId for the same store returns without a lookup, while getSource now
			// reads through the reverse registry.
			delegate = new StorableFqnDelegate(store, id);
			return id;
		}

		/**
		 * Like getId, but never assigns. The delegate is switched only when an ID is found, so a
		 * result of -1 leaves the string form in place.
		 */
		@Override
		public int getIdIfAssigned(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store) {
			BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
			BmAssert.isLegal(store != null, "Argument 'store' may not be null"); //$NON-NLS-1$

			IFqnDelegate current = delegate;

			if (current instanceof StorableFqnDelegate) {
				StorableFqnDelegate currentStorable = (StorableFqnDelegate) current;

				if (currentStorable.store == store) {
					return currentStorable.id;
				} else {
					return doGetIdIfAssigned(store, current.getSource(FqnManager.this));
				}
			}

			// No need to check that delegate is not a TransientFqnDelegate,
			// since it's final and the only other implementation is StorableFqnDelegate
			int id = doGetIdIfAssigned(store, current.getSource(FqnManager.this));

			if (id != -1) {
				delegate = new StorableFqnDelegate(store, id);
			}

			return id;
		}
	}

	private static final class TransientFqnDelegate implements IFqnDelegate {
		final String source;

		TransientFqnDelegate(String source) {
			this.source = source;
		}

		@Override
		public String getSource(FqnManager fqnManager) {
			return source;
		}

		@Override
		public boolean match(FqnManager fqnManager, IFqnDelegate delegate) {
			// If the other delegate is in stored form, its string is fetched from its store before
			// comparing.
			return delegate.getSource(fqnManager).equals(source);
		}
	}

	private static final class StorableFqnDelegate implements IFqnDelegate {
		final IBmInternalNamespaceDataStore store;
		final int id;

		StorableFqnDelegate(IBmInternalNamespaceDataStore store, int id) {
			super();
			this.store = store;
			this.id = id;
		}

		@Override
		public String getSource(FqnManager fqnManager) {
			// Not cached: every call reads the reverse registry, inside a transaction when the
			// thread has none.
			return fqnManager.doGetSource(store, id);
		}

		@Override
		public boolean match(FqnManager fqnManager, IFqnDelegate delegate) {
			// Within one store, IDs are compared without any lookup. Otherwise both strings are
			// resolved, so the same name stored under different IDs in two stores still matches.
			if (delegate instanceof StorableFqnDelegate) {
				StorableFqnDelegate storableDelegate = (StorableFqnDelegate) delegate;

				if (storableDelegate.store == store) {
					return storableDelegate.id == id;
				}
			}

			return delegate.getSource(fqnManager).equals(getSource(fqnManager));
		}
	}
}
