package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmFqnAlreadyInUseException;
import com._1c.g5.v8.bm.core.BmLockWaitInterruptedException;
import com._1c.g5.v8.bm.core.BmLockWaitTimeoutException;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmTransactionCancelledException;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.IBmCrossReferenceFilter;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.IBmLogger;
import com._1c.g5.v8.bm.core.IBmNamespaceDataStore;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmResourceInfo;
import com._1c.g5.v8.bm.core.IBmTransactionCommitResult;
import com._1c.g5.v8.bm.core.IBmTransactionRecord;
import com._1c.g5.v8.bm.core.IBmUnfinishedCommitProcessor;
import com._1c.g5.v8.bm.core.IBmUpdatedFqnInfo;
import com._1c.g5.v8.bm.core.event.BmBlobEvent;
import com._1c.g5.v8.bm.core.event.BmEvent;
import com._1c.g5.v8.bm.core.event.BmPlatformEvent;
import com._1c.g5.v8.bm.core.internal.BackReference;
import com._1c.g5.v8.bm.core.internal.BmBlob;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.BmObjectDelegate;
import com._1c.g5.v8.bm.core.internal.BmObjectSettings;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.BmTransientObjectDelegate;
import com._1c.g5.v8.bm.core.internal.CheckpointLock;
import com._1c.g5.v8.bm.core.internal.IAffectedObjectDataProcessor;
import com._1c.g5.v8.bm.core.internal.IBackReferenceManager;
import com._1c.g5.v8.bm.core.internal.IBlobHandle;
import com._1c.g5.v8.bm.core.internal.IBlobManager;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmExternalUriResolverRegistry;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmIdManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IBmInternalPlatformTransaction;
import com._1c.g5.v8.bm.core.internal.IBmInternalResourceSet;
import com._1c.g5.v8.bm.core.internal.IBmInternalTransaction;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexManager;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathResolver;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriFactory;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.IFqnManager;
import com._1c.g5.v8.bm.core.internal.IFqnMappingManager;
import com._1c.g5.v8.bm.core.internal.IGlobalNotificationListenerManager;
import com._1c.g5.v8.bm.core.internal.IGlobalObjectBackReferenceProvider;
import com._1c.g5.v8.bm.core.internal.ILockManager;
import com._1c.g5.v8.bm.core.internal.IManyReferenceValue;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectDataManager;
import com._1c.g5.v8.bm.core.internal.IPlatformOrchestrator;
import com._1c.g5.v8.bm.core.internal.IPlatformStateHolder;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IReferenceValueFactory;
import com._1c.g5.v8.bm.core.internal.IReferenceValueResolver;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionRecordPart;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.internal.IUriManager;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitInterruptedException;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitTimeoutException;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ObjectDataStatus;
import com._1c.g5.v8.bm.core.internal.ThreadLocalTransactionHolder;
import com._1c.g5.v8.bm.core.monitoring.BmEntityType;
import com._1c.g5.v8.bm.core.monitoring.IBmLockWaitTimeoutInfo;
import com.google.common.collect.Iterators;
import com.google.inject.Inject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointRequirementLevel;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.persistence.wal.OperationSerializer;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EStructuralFeatureImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Apart from the commit timestamp counter and the four delegates, all per-transaction state lives
 * in TransactionHandle instances, so one service instance serves the transactions of every thread,
 * each serialized on its own handle's monitor.
 */
public final class TransactionService implements ITransactionService {

	/**
	 * Shared marker record with all parts null; undo and redo compare against it by identity and
	 * do nothing when they receive it.
	 */
	private static final TransactionRecord EMPTY_TRANSACTION_RECORD = new TransactionRecord(null, null, null, null,
			null);
	/**
	 * Returned for read-only commits and for read-write commits whose plan is empty: no event, no
	 * affected resources, no FQN changes and no record.
	 */
	private static final IBmTransactionCommitResult EMPTY_COMMIT_RESULT = new TransactionCommitResult(null,
			Collections.<IBmResourceInfo> emptyList(), Collections.<IBmUpdatedFqnInfo> emptyList(),
			Collections.emptyList(), null);
	/**
	 * Returned when a change-recording transaction commits nothing, so the caller still receives a
	 * record object it can later pass to undo or redo, where it is skipped.
	 */
	private static final IBmTransactionCommitResult CHANGE_RECORDING_TRANSACTION_EMPTY_COMMIT_RESULT = new TransactionCommitResult(
			null, Collections.<IBmResourceInfo> emptyList(), Collections.<IBmUpdatedFqnInfo> emptyList(),
			Collections.emptyList(), EMPTY_TRANSACTION_RECORD);
	/**
	 * Gives this service access to BmObject internals (id, object data, delegate, handle,
	 * namespace, settings, resource) used to attach, detach, globalize, evict or discard objects.
	 */
	private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();
	/**
	 * Returned by doGetEventBuilder when events are off for the namespace or the transaction, so
	 * callers can add events unconditionally without null checks.
	 */
	private static final ITransactionEventBuilder nullEventBuilder = new NullTransactionEventBuilder();

	// -- dependencies -- //

	private final ThreadLocalTransactionHolder threadLocalTransactionHolder;
	/**
	 * Told about store, WAL and checkpoint failures during commit before a
	 * BmCriticalErrorException is thrown to the caller.
	 */
	private final ICriticalErrorHandler criticalErrorHandler;

	private final IPlatformStateHolder platformStateHolder;
	/**
	 * beginTransaction is called on every begin; endTransaction is called once, in a finally
	 * block, by commit or rollback.
	 */
	private final IPlatformOrchestrator orchestrator;
	/**
	 * Brackets the application of a commit plan so that a checkpoint cannot run in the middle of
	 * it, and also brackets the checkpoint itself.
	 */
	private final CheckpointLock checkpointLock;

	private final INamespaceManager namespaceManager;
	private final IBmClassManager bmClassManager;
	private final ILockManager lockManager;
	private final IUriManager uriManager;
	private final IGlobalObjectBackReferenceProvider globalObjectBackReferenceProvider;
	private final IGlobalNotificationListenerManager globalNotificationListenerManager;
	private final IBmInternalResourceSet globalResourceSet;

	/**
	 * Receives each non-empty commit plan as one logical operation before any manager applies its
	 * part of the plan.
	 */
	private final WalManager walManager;
	private final Checkpointer checkpointer;

	private final IBlobManager blobManager;
	private final IBackReferenceManager backReferenceManager;
	private final IBmIdManager idManager;
	private final IByAttributeIndexManager byAttributeIndexManager;
	private final IContainedObjectIndexManager containedObjectIndexManager;
	private final IFqnMappingManager fqnMappingManager;
	private final IFqnManager fqnManager;
	private final IObjectDataManager objectDataManager;
	private final ITopObjectIndexManager topObjectIndexManager;

	private final IContainedObjectPathResolver containedObjectPathResolver;
	private final IFastUriFactory fastUriFactory;
	private final IReferenceValueFactory referenceValueFactory;
	/**
	 * Consulted by isReferenceTracked; any filter that reports a target/source EClass pair as
	 * filtered stops back-reference tracking for that pair.
	 */
	private final Collection<IBmCrossReferenceFilter> crossReferenceFilters;
	private final IBmExternalUriResolverRegistry externalUriResolverRegistry;

	private final OperationSerializer logicalOperationSerializer;

	private final IBmLogger logger;

	// -- other fields -- //

	private final TransactionObjectDelegate transactionObjectDelegate;
	/**
	 * Installed by makeGlobal on objects that survive a commit, or that were only read before a
	 * rollback, so they keep reading from their committed snapshot after the handle is gone.
	 */
	private final GlobalObjectDelegate globalObjectDelegate;
	/**
	 * Installed on objects whose changes are thrown away by a rollback; their object data, handle
	 * and namespace are cleared at the same time.
	 */
	private final GarbageObjectDelegate garbageObjectDelegate;
	/**
	 * Installed by doEvict on objects whose data was dropped from the transaction part.
	 */
	private final EvictedObjectDelegate evictedObjectDelegate;

	/**
	 * Starts at 0 and is incremented once per non-empty read-write commit, so the first event
	 * carries timestamp 1; empty and read-only commits do not consume a value.
	 */
	private final AtomicLong commitTimestampGenerator;

	/**
	 * Guice constructor: stores the dependencies and builds the shared delegates; the transaction
	 * and global delegates receive this service and the reference value resolver, which is not
	 * kept in a field here.
	 */
	@Inject
	public TransactionService(ThreadLocalTransactionHolder threadLocalTransactionHolder,
			ICriticalErrorHandler criticalErrorHandler, IPlatformStateHolder platformStateHolder,
			IPlatformOrchestrator orchestrator, CheckpointLock checkpointLock, INamespaceManager namespaceManager,
			IBmClassManager bmClassManager, ILockManager lockManager, IUriManager uriManager,
			IGlobalObjectBackReferenceProvider globalObjectBackReferenceProvider,
			IGlobalNotificationListenerManager globalNotificationListenerManager,
			IBmInternalResourceSet globalResourceSet, WalManager walManager, Checkpointer checkpointer,
			IBmUnfinishedCommitProcessor unfinishedCommitProcessor, IBlobManager blobManager,
			IBackReferenceManager backReferenceManager, IBmIdManager idManager,
			IByAttributeIndexManager byAttributeIndexManager,
			IContainedObjectIndexManager containedObjectIndexManager, IFqnMappingManager fqnMappingManager,
			IFqnManager fqnManager, IObjectDataManager objectDataManager,
			ITopObjectIndexManager topObjectIndexManager, IContainedObjectPathResolver containedObjectPathResolver,
			IFastUriFactory fastUriFactory, IReferenceValueResolver referenceValueResolver,
			IReferenceValueFactory referenceValueFactory, Collection<IBmCrossReferenceFilter> crossReferenceFilters,
			IBmExternalUriResolverRegistry externalUriResolverRegistry,
			OperationSerializer logicalOperationSerializer, IBmLogger logger) {
		this.threadLocalTransactionHolder = threadLocalTransactionHolder;
		this.criticalErrorHandler = criticalErrorHandler;
		this.platformStateHolder = platformStateHolder;
		this.orchestrator = orchestrator;
		this.checkpointLock = checkpointLock;
		this.namespaceManager = namespaceManager;
		this.bmClassManager = bmClassManager;
		this.lockManager = lockManager;
		this.uriManager = uriManager;
		this.globalObjectBackReferenceProvider = globalObjectBackReferenceProvider;
		this.globalNotificationListenerManager = globalNotificationListenerManager;
		this.globalResourceSet = globalResourceSet;
		this.walManager = walManager;
		this.checkpointer = checkpointer;
		this.blobManager = blobManager;
		this.backReferenceManager = backReferenceManager;
		this.idManager = idManager;
		this.byAttributeIndexManager = byAttributeIndexManager;
		this.containedObjectIndexManager = containedObjectIndexManager;
		this.fqnMappingManager = fqnMappingManager;
		this.fqnManager = fqnManager;
		this.objectDataManager = objectDataManager;
		this.topObjectIndexManager = topObjectIndexManager;
		this.containedObjectPathResolver = containedObjectPathResolver;
		this.fastUriFactory = fastUriFactory;
		this.referenceValueFactory = referenceValueFactory;
		this.crossReferenceFilters = crossReferenceFilters;
		this.externalUriResolverRegistry = externalUriResolverRegistry;
		this.logicalOperationSerializer = logicalOperationSerializer;
		this.logger = logger;

		// Delegate used for every object bound to an active transaction; it calls back into this
		// service for locking, reference registration and event building.
		transactionObjectDelegate = new TransactionObjectDelegate(this, lockManager, byAttributeIndexManager,
				referenceValueResolver, referenceValueFactory, bmClassManager);
		globalObjectDelegate = new GlobalObjectDelegate(lockManager, referenceValueFactory, referenceValueResolver,
				objectDataManager, this);
		garbageObjectDelegate = new GarbageObjectDelegate();
		evictedObjectDelegate = new EvictedObjectDelegate();

		commitTimestampGenerator = new AtomicLong();
	}

	/**
	 * Opens a read-write transaction: the thread must not already have one, the orchestrator is
	 * told first, then the lock manager registration and one read-write part per manager are
	 * created before the handle is published and bound.
	 */
	@Override
	public ITransactionHandle beginReadWriteTransaction(boolean trackModifications, boolean rollbackOnly,
			boolean disableEvents, Object operationId, Object serviceId) {
		// Throws when this thread already holds a bound transaction, before the orchestrator or
		// any manager is touched.
		checkExistingTransactions();

		orchestrator.beginTransaction();

		// The argument order must match the TransactionHandle constructor; the lock registration
		// is read-write, and rollbackOnly is forwarded to the lock manager as well.
		TransactionHandle h = new TransactionHandle(false, trackModifications, rollbackOnly, disableEvents,
				operationId, serviceId, lockManager.registerTransaction(false, rollbackOnly),
				blobManager.beginReadWriteTransaction(), backReferenceManager.beginReadWriteTransaction(),
				idManager.beginReadWriteTransaction(), byAttributeIndexManager.beginReadWriteTransaction(),
				containedObjectIndexManager.beginReadWriteTransaction(), fqnMappingManager.beginReadWriteTransaction(),
				objectDataManager.beginReadWriteTransaction(), topObjectIndexManager.beginReadWriteTransaction());

		// Fields are published under the same monitor that every operation and iterator wrapper
		// takes; active is set last, so no check passes before the facade and builder map exist.
		synchronized (h) {
			// Created eagerly for read-write transactions because createEvent iterates this map
			// without a null check; read-only handles leave it null and doGetEventBuilder creates
			// it on demand.
			h.eventBuilders = new HashMap<>();
			h.transaction = new BmPlatformTransaction(h, this);
			h.active = true;
		}

		// From here getCurrentTransactionHandle returns this handle, and checkExistingTransactions
		// rejects a second begin on this thread until doDisposeTransaction unbinds it.
		threadLocalTransactionHolder.bindTransaction(h);

		return h;
	}

	/**
	 * Opens a read-only transaction; light is forwarded to every manager, the lock registration is
	 * read-only, and tracking, rollback-only and event suppression are all off, with no operation
	 * or service id.
	 */
	@Override
	public ITransactionHandle beginReadOnlyTransaction(boolean light) {
		checkExistingTransactions();

		orchestrator.beginTransaction();

		TransactionHandle h = new TransactionHandle(true, false, false, false, null, null,
				lockManager.registerTransaction(true, false), blobManager.beginReadOnlyTransaction(light),
				backReferenceManager.beginReadOnlyTransaction(light), idManager.beginReadOnlyTransaction(light),
				byAttributeIndexManager.beginReadOnlyTransaction(light),
				containedObjectIndexManager.beginReadOnlyTransaction(light),
				fqnMappingManager.beginReadOnlyTransaction(light), objectDataManager.beginReadOnlyTransaction(light),
				topObjectIndexManager.beginReadOnlyTransaction(light));

		synchronized (h) {
			h.transaction = new BmPlatformTransaction(h, this);
			h.active = true;
		}

		threadLocalTransactionHolder.bindTransaction(h);

		return h;
	}

	/**
	 * Finishes a transaction: a cancelled or rollback-only handle is rolled back and an exception
	 * is thrown instead of committing; otherwise the commit runs, the orchestrator transaction is
	 * ended in every case, and post-commit handlers run only after a successful commit.
	 */
	@Override
	public IBmTransactionCommitResult commit(ITransactionHandle handle, Consumer<BmPlatformEvent> eventConsumer) {
		TransactionHandle h = (TransactionHandle) handle;
		IBmTransactionCommitResult result;
		synchronized (h) {
			checkActive(h);
			checkThread(h);

			// The cancelled flag may have been set by cancel from another thread; it is checked
			// first, so a cancelled rollback-only transaction reports cancellation rather than the
			// rollback-only assertion.
			if (h.cancelled) {
				try {
					doRollback(h);
				} finally {
					orchestrator.endTransaction();
				}
				throw new BmTransactionCancelledException();
			} else if (h.rollbackOnly) {
				try {
					doRollback(h);
				} finally {
					orchestrator.endTransaction();
				}
				// Thrown after the rollback and the orchestrator end have completed, so the handle
				// is already inactive when the caller sees it.
				throw new BmAssertionException("Transaction with automated rollback cannot be committed");
			}

			// doCommit disposes the transaction in its own finally block, so the handle is
			// inactive here whether the commit succeeded or threw.
			try {
				result = doCommit(h, eventConsumer);
			} finally {
				orchestrator.endTransaction();
			}

			// Reached only when doCommit returned normally; by then the handle has been disposed
			// and unbound, while the handle monitor is still held.
			invokePostCommitHandlers(h);
		}

		return result;
	}

	/**
	 * Discards all changes; unlike most operations it does not check cancellation, so a cancelled
	 * transaction can still be rolled back explicitly.
	 */
	@Override
	public void rollback(ITransactionHandle handle) {
		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkThread(h);

			try {
				doRollback(h);
			} finally {
				orchestrator.endTransaction();
			}
		}
	}

	/**
	 * Attaches a transient object as a new top object: namespace and primary-store checks come
	 * before the monitor, and an already attached object is rejected.
	 */
	@Override
	public void attachTopObject(ITransactionHandle handle, IBmInternalNamespace ns, BmObject object, String fqn) {
		checkNamespaceActive(ns);
		checkPrimaryStoreModificationsAllowed(ns);

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			if (object.bmGetNamespace() != null) {
				throw new BmAssertionException("The object is already attached");
			}

			doAttachTopObject(h, ns, object, fqn);
		}
	}

	/**
	 * Attaches a transient object under a container; the store check uses the store encoded in the
	 * container id, since the new object gets an id inside the container's resource.
	 */
	@Override
	public void attachContainedObject(ITransactionHandle handle, IBmInternalNamespace ns, BmObject object,
			long containerId, IBmFeature containerFeature) {
		checkNamespaceActive(ns);
		checkObjectStoreModificationsAllowed(ns, containerId);

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			// An object that already has a namespace is left as it is instead of failing, unlike
			// attachTopObject.
			if (object.bmGetNamespace() != null) {
				return;
			}

			doAttachContainedObject(h, ns, object, containerId, containerFeature);
		}
	}

	/**
	 * Detaches a top object together with its contained objects; the object must be attached, must
	 * be a top object and must belong to this very handle.
	 */
	@Override
	public void detachTopObject(ITransactionHandle handle, BmObject object) {
		checkNamespaceActive(object.bmGetNamespace());
		checkObjectStoreModificationsAllowed(object.bmGetNamespace(), object.bmGetId());

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			if (object.bmGetNamespace() == null) {
				throw new BmAssertionException("The object is already detached");
			} else if (!object.bmIsTop()) {
				throw new BmAssertionException("The object is not a top object");
			} else if (object.bmGetPlatformTransaction().getHandle() != handle) {
				// Compares handle identity, so an object obtained through another transaction
				// cannot be detached here.
				throw new BmAssertionException("The object is not connected to the specified transaction");
			}

			doDetachObject(h, object);
		}
	}

	/**
	 * Detaches a contained object; attachment and ownership are not checked here, doDetachObject
	 * takes the write lock and does the work.
	 */
	@Override
	public void detachContainedObject(ITransactionHandle handle, BmObject object) {
		checkNamespaceActive(object.bmGetNamespace());
		checkObjectStoreModificationsAllowed(object.bmGetNamespace(), object.bmGetId());

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			doDetachObject(h, object);
		}
	}

	/**
	 * Renames a top object; the new FQN must not be mapped to another resource in the namespace.
	 */
	@Override
	public void updateTopObjectFqn(ITransactionHandle handle, BmObject object, String fqn) {
		checkNamespaceActive(object.bmGetNamespace());
		checkObjectStoreModificationsAllowed(object.bmGetNamespace(), object.bmGetId());

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			if (object.bmGetNamespace() == null) {
				throw new BmAssertionException("The object is not attached to BM");
			} else if (!object.bmIsTop()) {
				throw new BmAssertionException("The object is not a top object");
			}

			doUpdateTopObjectFqn(h, object, fqn);
		}
	}

	/**
	 * Returns the transaction's view of an object, taking a read lock on its resource; null when
	 * the transaction has no data for the id.
	 */
	@Override
	public BmObject getObjectById(ITransactionHandle handle, IBmInternalNamespace ns, long id) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		BmObject object;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			object = doGetObjectById(h, ns, id);
		}
		return object;
	}

	/**
	 * Resolves an FQN through the exact-case mapping; null when unmapped.
	 */
	@Override
	public BmObject getTopObjectByFqn(ITransactionHandle handle, IBmInternalNamespace ns, String fqn) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		BmObject object;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			object = doGetTopObjectByFqn(h, ns, fqn);
		}
		return object;
	}

	/**
	 * Returns the full top-object id for an FQN, or -1 when the FQN is not mapped.
	 */
	@Override
	public long getTopObjectIdByFqn(ITransactionHandle handle, IBmInternalNamespace ns, String fqn) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		long doGetTopObjectIdByFqn;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			doGetTopObjectIdByFqn = doGetTopObjectIdByFqn(h, ns, fqn);
		}
		return doGetTopObjectIdByFqn;
	}

	/**
	 * Builds the full top-object id from the resource id and loads it like getObjectById.
	 */
	@Override
	public BmObject getTopObjectByResourceId(ITransactionHandle handle, IBmInternalNamespace ns, int resourceId) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		BmObject object;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			object = doGetTopObjectByResourceId(h, ns, resourceId);
		}
		return object;
	}

	/**
	 * No namespace check up front because the namespace comes from the URI; an unknown or inactive
	 * namespace yields null inside doGetObjectByUri.
	 */
	@Override
	public IBmObject getObjectByUri(ITransactionHandle handle, URI uri) {
		TransactionHandle h = (TransactionHandle) handle;
		BmObject object;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			object = doGetObjectByUri(h, uri);
		}
		return object;
	}

	/**
	 * Reports the read-only flag fixed when the handle was created.
	 */
	@Override
	public boolean isReadOnly(ITransactionHandle handle) {
		TransactionHandle h = (TransactionHandle) handle;
		boolean readOnly;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			readOnly = h.readOnly;
		}
		return readOnly;
	}

	/**
	 * Reverts a recorded transaction inside this read-write transaction; the shared empty record
	 * is recognised by identity and skipped.
	 */
	@Override
	public void undo(ITransactionHandle handle, IBmTransactionRecord transactionRecord) {
		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			if (transactionRecord != EMPTY_TRANSACTION_RECORD) {
				doUndo(h, (TransactionRecord) transactionRecord);
			}
		}
	}

	/**
	 * Reapplies a recorded transaction; the shared empty record is skipped just as in undo.
	 */
	@Override
	public void redo(ITransactionHandle handle, IBmTransactionRecord transctionRecord) {
		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			if (transctionRecord != EMPTY_TRANSACTION_RECORD) {
				doRedo(h, (TransactionRecord) transctionRecord);
			}
		}
	}

	/**
	 * The resolver registry is consulted before any handle check, so a URI without an external
	 * resolver returns null even for an inactive handle.
	 */
	@Override
	public EObject getExternalObjectByUri(ITransactionHandle handle, URI uri) {
		IBmExternalUriResolver externalUriResolver = externalUriResolverRegistry.getExternalUriResolver(uri);
		if (externalUriResolver == null) {
			return null;
		}
		TransactionHandle h = (TransactionHandle) handle;
		EObject object;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			// Resolution goes through the handle's resource set, which getResourceSet creates
			// lazily and doDisposeTransaction closes.
			object = h.getResourceSet().resolveLinkedResources(uri);
		}
		return object;
	}

	/**
	 * Maps an object from any context to the instance bound to this transaction, returning it
	 * unchanged when it already belongs to this handle.
	 */
	@Override
	public BmObject getTransactionalCounterpart(ITransactionHandle handle, BmObject object) {
		checkNamespaceActive(object.bmGetNamespace());

		TransactionHandle h = (TransactionHandle) handle;
		BmObject object1;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			object1 = doGetTransactionalCounterpart(h, object);
		}
		return object1;
	}

	/**
	 * Every iterator returned by these query methods is wrapped so that hasNext and next re-check
	 * activity under the handle monitor; the object iterator resolves ids lazily through
	 * SelectedObjectIterator.
	 */
	@Override
	public Iterator<IBmObject> getTopObjectIterator(ITransactionHandle handle, IBmInternalNamespace ns) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		Iterator<IBmObject> iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			iterator = createTransactionBoundWrapper(h, new SelectedObjectIterator(h, this, ns,
					topObjectIndexManager.getAllTopObjectIds(h.topObjectIndexManagerTransactionPart, ns)));
		}
		return iterator;
	}

	/**
	 * Top objects of the given EClass; the class is resolved through the class manager and the ids
	 * come from the top-object index of this transaction.
	 */
	@Override
	public Iterator<IBmObject> getTopObjectIterator(ITransactionHandle handle, IBmInternalNamespace ns, EClass eClass) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		Iterator<IBmObject> iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			iterator = createTransactionBoundWrapper(h, new SelectedObjectIterator(handle, this, ns,
					new TopObjectIdsByEClassIterator(topObjectIndexManager, bmClassManager, h, ns,
							bmClassManager.getBmClassByEClass(eClass))));
		}
		return iterator;
	}

	/**
	 * Same selection as the previous method but yields raw ids without loading objects.
	 */
	@Override
	public IBmLongIterator getTopObjectIdsByEClass(ITransactionHandle handle, IBmInternalNamespace ns, EClass eClass) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		IBmLongIterator iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			iterator = createTransactionBoundWrapper(h, new TopObjectIdsByEClassIterator(topObjectIndexManager,
					bmClassManager, h, ns, bmClassManager.getBmClassByEClass(eClass)));
		}
		return iterator;
	}

	/**
	 * Lists the classes present in the top-object index; Guava's transform converts each IBmClass
	 * to its EClass lazily as the caller iterates.
	 */
	@Override
	public Iterator<EClass> getTopObjectEClasses(ITransactionHandle handle, IBmInternalNamespace ns) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		Iterator<EClass> iterator1;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			iterator1 = createTransactionBoundWrapper(h, Iterators
					.transform(
							topObjectIndexManager.getTopObjectClasses(h.topObjectIndexManagerTransactionPart, ns),
							IBmClass::getEClass));
		}
		return iterator1;
	}

	/**
	 * Contained-object queries work only for classes flagged as indexed contained types; any other
	 * class fails with an assertion before an iterator is built.
	 */
	@Override
	public Iterator<IBmObject> getContainedObjectIterator(ITransactionHandle handle, IBmInternalNamespace ns,
			EClass eClass) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		Iterator<IBmObject> iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			IBmClass bmClass = bmClassManager.getBmClassByEClass(eClass);
			checkContainedObjectTypeIndexed(bmClass);
			iterator = createTransactionBoundWrapper(h,
					new SelectedObjectIterator(handle, this, ns, new ContainedObjectIdsByBmClassIterator(
							containedObjectIndexManager, bmClassManager, h, ns, bmClass)));
		}

		return iterator;
	}

	/**
	 * Restricts the indexed lookup to the contained objects under one top object, identified by
	 * its id.
	 */
	@Override
	public Iterator<IBmObject> getContainedObjectIterator(ITransactionHandle handle, IBmInternalNamespace ns,
			IBmObject topObject, EClass eClass) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		Iterator<IBmObject> iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			IBmClass bmClass = bmClassManager.getBmClassByEClass(eClass);
			checkContainedObjectTypeIndexed(bmClass);
			iterator = createTransactionBoundWrapper(h,
					new SelectedObjectIterator(handle, this, ns, new ContainedObjectIdsByBmClassIterator(
							containedObjectIndexManager, bmClassManager, h, ns, bmClass, topObject.bmGetId())));
		}

		return iterator;
	}

	/**
	 * Id-only variant of the indexed contained-object query over the whole namespace.
	 */
	@Override
	public IBmLongIterator getContainedObjectIdsByEClass(ITransactionHandle handle, IBmInternalNamespace ns,
			EClass eClass) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		IBmLongIterator iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			IBmClass bmClass = bmClassManager.getBmClassByEClass(eClass);
			checkContainedObjectTypeIndexed(bmClass);
			iterator = createTransactionBoundWrapper(h, new ContainedObjectIdsByBmClassIterator(
					containedObjectIndexManager, bmClassManager, h, ns, bmClass));
		}

		return iterator;
	}

	/**
	 * Id-only variant restricted to the contained objects under the given top object id.
	 */
	@Override
	public IBmLongIterator getContainedObjectIdsByTopObjectIdAndEClass(ITransactionHandle handle,
			IBmInternalNamespace ns, long topObjectId, EClass eClass) {

		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		IBmLongIterator iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			IBmClass bmClass = bmClassManager.getBmClassByEClass(eClass);
			checkContainedObjectTypeIndexed(bmClass);
			iterator = createTransactionBoundWrapper(h,
					new ContainedObjectIdsByBmClassIterator(containedObjectIndexManager, bmClassManager, h, ns, bmClass,
							topObjectId));
		}

		return iterator;
	}

	/**
	 * Case-insensitive lookup: the query is lowercased and matched against the lower-case mapping
	 * kept next to each exact FQN, so several top objects can match, e.g. "Catalog.A" and
	 * "catalog.a" both answer "CATALOG.A".
	 */
	@Override
	public Iterator<IBmObject> getTopObjectsByFqnIgnoreCase(ITransactionHandle handle, IBmInternalNamespace ns,
			String fqn) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		Iterator<IBmObject> iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			// The lookup yields resource ids, which SelectedResourcesTopObjectIterator turns into
			// top objects.
			IBmLongIterator resourceIdIterator = fqnMappingManager.getResourceIdsByLowerCaseFqn(
					h.fqnMappingManagerTransactionPart, ns, fqnManager.createFqnFromString(fqn.toLowerCase()));
			iterator = createTransactionBoundWrapper(h,
					new SelectedResourcesTopObjectIterator(h, this, ns, resourceIdIterator));
		}

		return iterator;
	}

	/**
	 * Objects whose attribute currently has the given value according to this transaction's
	 * by-attribute index, loaded lazily.
	 */
	@Override
	public Iterator<IBmObject> getObjectsByAttributeValue(ITransactionHandle handle, IBmInternalNamespace ns,
			EAttribute attribute, Object value) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		Iterator<IBmObject> iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			iterator = createTransactionBoundWrapper(h, new SelectedObjectIterator(h, this, ns,
					byAttributeIndexManager.getObjectIdsByAttributeValue(h.byAttributeIndexManagerTransactionPart, ns,
							attribute, value)));
		}
		return iterator;
	}

	/**
	 * Id-only variant of the by-attribute lookup.
	 */
	@Override
	public IBmLongIterator getObjectIdsByAttributeValue(ITransactionHandle handle, IBmInternalNamespace ns,
			EAttribute attribute, Object value) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		IBmLongIterator iterator;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			iterator = createTransactionBoundWrapper(h, byAttributeIndexManager
					.getObjectIdsByAttributeValue(h.byAttributeIndexManagerTransactionPart, ns, attribute, value));
		}
		return iterator;
	}

	/**
	 * Reads an object's EClass without taking a lock, which lets a caller inspect a type before
	 * deciding to load the object.
	 */
	@Override
	public EClass peekEClass(ITransactionHandle handle, IBmInternalNamespace ns, long id) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		EClass ec;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			ec = doPeekEClass(h, ns, id);
		}
		return ec;
	}

	/**
	 * Drops loaded, unmodified data of one resource from the transaction; see doEvict for when
	 * this has any effect.
	 */
	@Override
	public void evict(ITransactionHandle handle, IBmInternalNamespace ns, long id) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			doEvict(h, ns, id);
		}
	}

	/**
	 * Handlers run in insertion order after a successful commit; they are never run on rollback,
	 * and the list is created on first use.
	 */
	@Override
	public void addPostCommitHandler(ITransactionHandle handle, Runnable handler) {
		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			if (h.postCommitHandlers == null) {
				h.postCommitHandlers = new ArrayList<>();
			}
			h.postCommitHandlers.add(handler);
		}
	}

	/**
	 * Resolves a path inside an already loaded top object; the namespace check happens inside
	 * doGetContainedObject, under the monitor.
	 */
	@Override
	public BmObject getContainedObject(ITransactionHandle handle, BmObject topObject, String path) {
		TransactionHandle h = (TransactionHandle) handle;
		BmObject object;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			object = doGetContainedObject(topObject, path);
		}
		return object;
	}

	/**
	 * Resolves the top object by FQN first and then the path inside it; null when the FQN is
	 * unmapped.
	 */
	@Override
	public BmObject getContainedObject(ITransactionHandle handle, IBmInternalNamespace ns, String fqn, String path) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		BmObject object;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			object = doGetContainedObject(h, ns, fqn, path);
		}
		return object;
	}

	/**
	 * Lists references pointing at the object from this namespace.
	 */
	@Override
	public List<IBmCrossReference> getBackReferences(ITransactionHandle handle, IBmInternalNamespace ns,
			BmObject object) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		List<IBmCrossReference> list;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			// Proxies are looked up by their URI, since they carry no data in this transaction;
			// other objects go through their transactional counterpart.
			list = object.eIsProxy() ? doGetBackReferences(ns, h, EcoreUtil.getURI(object))
					: doGetBackReferences(ns, h, object);
		}
		return list;
	}

	/**
	 * URI-based lookup; unlike the object overload this one does not check that the namespace is
	 * active.
	 */
	@Override
	public List<IBmCrossReference> getBackReferences(ITransactionHandle handle, IBmInternalNamespace ns, URI uri) {
		TransactionHandle h = (TransactionHandle) handle;
		List<IBmCrossReference> list;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			list = doGetBackReferences(ns, h, uri);
		}
		return list;
	}

	/**
	 * Forwards an EMF change notification to the namespace's event builder; the store check uses
	 * the object's own namespace and id.
	 */
	@Override
	public void handleFeatureChangeNotification(ITransactionHandle handle, IBmInternalNamespace ns, BmObject object,
			Notification notification) {
		checkNamespaceActive(ns);
		checkObjectStoreModificationsAllowed(object.bmGetNamespace(), object.bmGetId());

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			doHandleFeatureChangeNotification(h, ns, object, notification);
		}
	}

	/**
	 * Creates a blob in the namespace's primary store under a write lock on its FQN.
	 */
	@Override
	public BmBlob createBlob(ITransactionHandle handle, IBmInternalNamespace ns, String fqn) {
		checkNamespaceActive(ns);
		checkPrimaryStoreModificationsAllowed(ns);

		TransactionHandle h = (TransactionHandle) handle;
		BmBlob blob;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			blob = doCreateBlob(h, ns, fqn);
		}
		return blob;
	}

	/**
	 * Returns the blob bound to this handle for the FQN, or null if none exists.
	 */
	@Override
	public BmBlob getBlob(ITransactionHandle handle, IBmInternalNamespace ns, String fqn) {
		checkNamespaceActive(ns);

		TransactionHandle h = (TransactionHandle) handle;
		BmBlob blob;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			blob = doGetBlob(h, ns, fqn);
		}
		return blob;
	}

	/**
	 * Ownership is checked before the monitor: only a blob created or obtained through this very
	 * handle can be removed.
	 */
	@Override
	public void removeBlob(ITransactionHandle handle, BmBlob blob) {
		IBmInternalNamespace ns = blob.getBlobHandle().getNs();
		checkNamespaceActive(ns);
		checkBlobStoreModificationsAllowed(ns, blob.getBlobHandle());
		if (blob.getTransactionHandle() != handle) {
			throw new BmAssertionException("The blob belongs to a different transaction");
		}

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			if (blob.isRemoved()) {
				throw new BmAssertionException("The blob is already removed");
			}

			doRemoveBlob(h, blob);
		}
	}

	/**
	 * Moves a blob's content to a new FQN; the same BmBlob instance stays valid for the caller
	 * afterwards.
	 */
	@Override
	public void renameBlob(ITransactionHandle handle, BmBlob blob, String newFqn) {
		IBmInternalNamespace ns = blob.getBlobHandle().getNs();
		checkNamespaceActive(ns);
		checkBlobStoreModificationsAllowed(ns, blob.getBlobHandle());
		if (blob.getTransactionHandle() != handle) {
			throw new BmAssertionException("The blob belongs to a different transaction");
		}

		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			if (blob.isRemoved()) {
				throw new BmAssertionException("The blob is removed");
			}

			doRenameBlob(h, blob, newFqn);
		}
	}

	/**
	 * Reads the thread binding set by begin and cleared by doDisposeTransaction.
	 */
	@Override
	public ITransactionHandle getCurrentTransactionHandle() {
		return threadLocalTransactionHolder.getTransaction();
	}

	/**
	 * Only sets a flag, without an activity check, so it can be called from another thread at any
	 * time; later operations throw BmTransactionCancelledException and commit rolls back instead.
	 */
	@Override
	public void cancel(ITransactionHandle handle) {
		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			h.cancelled = true;
		}
	}

	/**
	 * Converts the internal interruption into the public exception with a fixed message.
	 */
	@Override
	public BmLockWaitInterruptedException buildLockWaitInterruptedException(InternalLockWaitInterruptedException e) {
		return new BmLockWaitInterruptedException("Received interruption signal");
	}

	/**
	 * Builds the timeout message from the lock monitor's data, describing the contested entity,
	 * e.g. a resource as resource #12 with its FQN in quotes, or a blob by its FQN.
	 */
	@Override
	public BmLockWaitTimeoutException buildLockWaitTimeoutException(InternalLockWaitTimeoutException e) {
		IBmLockWaitTimeoutInfo timeoutInfo = e.getTimeoutInfo();
		return new BmLockWaitTimeoutException(TransactionUtil.buildLockWaitTimeoutExceptionMessage(
				timeoutInfo.getEntityNamespace(),
				getEntityRepresentationForDebug(timeoutInfo.getEntityType(),
						(IBmInternalNamespace) timeoutInfo.getEntityNamespace(), timeoutInfo.getEntityId()),
				timeoutInfo.getWaitingTransactionInfo(), timeoutInfo.getOwningTransactionInfos()));
	}

	/**
	 * Remembers reference values that cannot be persisted yet; ensureAllReferenceValuesPersistable
	 * converts them just before the commit plan is prepared.
	 */
	void addTransientReferenceValue(ITransactionHandle handle, TransientReferenceValue referenceValue) {
		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			List<TransientReferenceValue> transientReferenceValues = h.transientReferenceValues;
			if (transientReferenceValues == null) {
				h.transientReferenceValues = transientReferenceValues = new ArrayList<>();
			}

			transientReferenceValues.add(referenceValue);
		}
	}

	/**
	 * Package entry point for iterators and delegates; returns the object cached in the data or
	 * creates and caches one bound to the given delegate.
	 */
	BmObject getOrCreateBmObject(ITransactionHandle handle, IBmInternalNamespace ns, long id, IObjectData objectData,
			BmObjectDelegate delegate) {
		TransactionHandle h = (TransactionHandle) handle;
		BmObject object;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkThread(h);

			object = doGetOrCreateBmObject(h, ns, id, objectData, delegate);
		}
		return object;
	}

	/**
	 * Instantiates the data's EClass through EcoreUtil and wires its internals; performs no handle
	 * checks, so callers must already hold the handle monitor or accept that.
	 */
	BmObject createBmObject(IBmInternalNamespace ns, long id, IObjectData objectData, BmObjectDelegate delegate,
			ITransactionHandle transactionHandle) {
		BmObject object = (BmObject) EcoreUtil.create(objectData.getBmClass().getEClass());
		initializeBmObject(object, ns, id, objectData, delegate, transactionHandle);
		return object;
	}

	/**
	 * Write-side access to the namespace's event builder for delegates; rejected in read-only
	 * transactions.
	 */
	ITransactionEventBuilder getEventBuilder(ITransactionHandle handle, IBmInternalNamespace ns) {
		TransactionHandle h = (TransactionHandle) handle;
		ITransactionEventBuilder builder;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			builder = doGetEventBuilder(h, ns);
		}
		return builder;
	}

	/**
	 * Called by the transaction delegate when a reference value is set, so the back-reference part
	 * follows the change.
	 */
	void registerReferenceIfNecessary(ITransactionHandle handle, IReferenceValue value, IBmInternalNamespace fromNs,
			long fromObjectId, EClass fromObjectEClass, EStructuralFeature fromFeature) {
		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			doRegisterReferenceIfNecessary(h, value, fromNs, fromObjectId, fromObjectEClass, fromFeature);
		}
	}

	/**
	 * Counterpart of registerReferenceIfNecessary, called when a reference value is removed or
	 * replaced.
	 */
	void unregisterReferenceIfNecessary(ITransactionHandle handle, IReferenceValue value, IBmInternalNamespace fromNs,
			long fromObjectId, EClass fromObjectEClass, EStructuralFeature fromFeature) {
		TransactionHandle h = (TransactionHandle) handle;
		synchronized (h) {
			checkActive(h);
			checkNotCancelled(h);
			checkModificationsAllowed(h);
			checkThread(h);

			doUnregisterReferenceIfNecessary(h, value, fromNs, fromObjectId, fromObjectEClass, fromFeature);
		}
	}

	/**
	 * True when no filter objects to the pair; with an empty filter collection every reference is
	 * tracked.
	 */
	boolean isReferenceTracked(EClass toEClass, EClass fromEClass) {
		for (IBmCrossReferenceFilter filter : crossReferenceFilters) {
			if (filter.isCrossReferenceFiltered(toEClass, fromEClass)) {
				return false;
			}
		}
		return true;
	}

	// -- implementation -- //

	private void doRollback(TransactionHandle h) {
		// Each loaded object is processed while the object data part is still open, because
		// processObjectOnRollback reads statuses and stored snapshots from it before disposal.
		for (Iterator<IObjectData> it = objectDataManager.getAllObjectData(h.objectDataManagerTransactionPart); it
				.hasNext();) {
			IObjectData objectData = it.next();
			processObjectOnRollback(objectData);
		}

		doDisposeTransaction(h);
	}

	/**
	 * Disposal runs in finally whatever the commit path, so a failed commit still releases locks
	 * and unbinds the thread.
	 */
	private IBmTransactionCommitResult doCommit(TransactionHandle h, Consumer<BmPlatformEvent> eventConsumer) {
		try {
			if (h.readOnly) {
				return doCommitReadOnlyTransaction(h);
			}

			// Transient references are replaced by persistable ones before any plan is prepared,
			// since the plan is built from the object data those replacements write into.
			ensureAllReferenceValuesPersistable(h);

			// Only transactions opened with trackModifications build a transaction record and
			// affected-resource information.
			return h.recordModifications ? doCommitChangeRecordingReadWriteTransaction(h, eventConsumer)
					: doCommitReadWriteTransaction(h, eventConsumer);
		} finally {
			doDisposeTransaction(h);
		}
	}

	/**
	 * Nothing is written: every object loaded in the transaction is rebound to its stored snapshot
	 * so it stays readable after disposal.
	 */
	private IBmTransactionCommitResult doCommitReadOnlyTransaction(TransactionHandle h) {
		for (Iterator<IObjectData> it = objectDataManager.getAllObjectData(h.objectDataManagerTransactionPart); it
				.hasNext();) {
			IObjectData objectData = it.next();
			BmObject object = objectData.getObject();
			if (object != null) {
				makeGlobal(object, objectData.getStoredSnapshot());
			}
		}

		return EMPTY_COMMIT_RESULT;
	}

	/**
	 * Builds the plan while rebinding live objects, emits one event if any builder produced one,
	 * and applies the plan.
	 */
	private IBmTransactionCommitResult doCommitReadWriteTransaction(TransactionHandle h,
			Consumer<BmPlatformEvent> eventConsumer) {
		CommitPlan plan = prepareCommitPlan(h, new IAffectedObjectDataProcessor() {
			@Override
			public void processAffectedObjectData(IBmInternalNamespace ns, long id, ObjectDataStatus status,
					IObjectData oldSnapshot, IObjectData currentSnapshot, Collection<EStructuralFeature> affectedFeatures) {

				// Removed objects are not rebound; only surviving objects move to the committed
				// snapshot.
				if (status != ObjectDataStatus.REMOVED) {
					BmObject object = currentSnapshot.getObject();
					if (object != null) {
						makeGlobal(object, currentSnapshot);
					}
				}
			}
		});

		// An empty plan means nothing to persist: no event is built, the WAL is not touched and no
		// timestamp is used.
		if (plan.isEmpty()) {
			return EMPTY_COMMIT_RESULT;
		}

		BmPlatformEvent event = createEvent(h, commitTimestampGenerator.incrementAndGet());

		// Built before executeCommit; if the commit throws, this result is discarded and the
		// exception propagates.
		IBmTransactionCommitResult result = new TransactionCommitResult(event, Collections.<IBmResourceInfo> emptyList(),
				Collections.<IBmUpdatedFqnInfo> emptyList(), Collections.emptyList(), null);

		executeCommit(plan);

		// The consumer sees the event only after the plan has been applied, and not at all when no
		// namespace produced an event.
		if (event != null && eventConsumer != null) {
			eventConsumer.accept(event);
		}
		return result;
	}

	/**
	 * Like doCommitReadWriteTransaction but also gathers a transaction record for undo/redo, the
	 * affected resources and the top-object FQN changes while the plan is prepared.
	 */
	private IBmTransactionCommitResult doCommitChangeRecordingReadWriteTransaction(TransactionHandle h,
			Consumer<BmPlatformEvent> eventConsumer) {
		ITransactionRecordBuilder recordBuilder = new TransactionRecordBuilder(blobManager, h);
		IBmLongMap<AffectedResourceInfo> affectedResourceInfos = new BmLongHashMap<>();
		List<IBmUpdatedFqnInfo> updatedFqnInfos = new ArrayList<>();

		CommitPlan plan = prepareCommitPlan(h, new IAffectedObjectDataProcessor() {
			@Override
			public void processAffectedObjectData(IBmInternalNamespace ns, long id, ObjectDataStatus status,
					IObjectData oldSnapshot, IObjectData currentSnapshot, Collection<EStructuralFeature> affectedFeatures) {

				// INTACT objects were only read; they stay out of the record and the infos but are
				// still rebound below.
				if (status != ObjectDataStatus.INTACT) {
					recordBuilder.addAffectedObject(ns, id, status, oldSnapshot, currentSnapshot, affectedFeatures);
					addAffectedResourceInfo(ns, id, affectedResourceInfos);
					addUpdatedFqnInfo(ns, id, status, oldSnapshot, currentSnapshot, updatedFqnInfos);
				}

				if (status != ObjectDataStatus.REMOVED) {
					BmObject object = currentSnapshot.getObject();
					if (object != null) {
						makeGlobal(object, currentSnapshot);
					}
				}
			}
		});

		// Uses the result carrying the shared empty record, which undo and redo recognise and
		// skip.
		if (plan.isEmpty()) {
			return CHANGE_RECORDING_TRANSACTION_EMPTY_COMMIT_RESULT;
		}

		BmPlatformEvent event = createEvent(h, commitTimestampGenerator.incrementAndGet());

		// These infos read the still-open transaction parts; they must be built before doCommit's
		// finally disposes them.
		IBmTransactionCommitResult result = new TransactionCommitResult(event,
				buildAffectedResourceInfos(h, affectedResourceInfos), updatedFqnInfos,
				blobManager.createAffectedBlobInfos(h.blobManagerTransactionPart), recordBuilder.build());

		executeCommit(plan);

		if (event != null && eventConsumer != null) {
			eventConsumer.accept(event);
		}
		return result;
	}

	/**
	 * Applies a prepared plan durably: first the WAL write, then each manager's part in a fixed
	 * order, all inside a checkpoint-blocking operation, then an optional checkpoint once that
	 * block is released.
	 */
	private void executeCommit(CommitPlan plan) {
		checkpointLock.beginCheckpointBlockingOperation();
		try {
			// The whole plan is logged as one logical operation before any manager applies its
			// part.
			walManager.logicalOperation(plan, logicalOperationSerializer);

			blobManager.executeCommitPlan(plan.blobManagerCommitPlan, false);
			backReferenceManager.executeCommitPlan(plan.backReferenceManagerCommitPlan, false);
			idManager.executeCommitPlan(plan.idManagerCommitPlan, false);
			byAttributeIndexManager.executeCommitPlan(plan.byAttributeIndexManagerCommitPlan, false);
			containedObjectIndexManager.executeCommitPlan(plan.containedObjectIndexManagerCommitPlan, false);
			fqnMappingManager.executeCommitPlan(plan.fqnMappingManagerCommitPlan, false);
			objectDataManager.executeCommitPlan(plan.objectDataManagerCommitPlan, false);
			topObjectIndexManager.executeCommitPlan(plan.topObjectIndexManagerCommitPlan, false);
		} catch (IgniteCheckedException | InternalStoreException e) {
			// Any store or WAL failure is reported as critical; the blocking operation is still
			// ended in finally so checkpoints are not held back.
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Transaction commit error", e);
		} finally {
			checkpointLock.endCheckpointBlockingOperation();
		}

		// Run a checkpoint if needed, outside the checkpoint-blocking operation
		try {
			// Runs only after the blocking operation has ended, because a checkpoint cannot start
			// while a commit holds that lock.
			executeCheckpointIfNecessary();
		} catch (IgniteCheckedException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Checkpoint error", e);
		}
	}

	/**
	 * Checks whether a checkpoint is wanted and, if the checkpoint lock can be taken, runs it;
	 * REQUIRED passes false to beginCheckpoint and RECOMMENDED passes true.
	 */
	private void executeCheckpointIfNecessary() throws IgniteCheckedException {
		CheckpointRequirementLevel checkpointRequirementLevel = checkpointer.getCheckpointRequirementLevel();

		if (checkpointRequirementLevel != CheckpointRequirementLevel.NOT_RECOMMENDED
				&& checkpointLock.beginCheckpoint(checkpointRequirementLevel != CheckpointRequirementLevel.REQUIRED)) {
			try {
				// The level is read again after the lock is taken, and the checkpoint is skipped
				// if it has dropped to NOT_RECOMMENDED in the meantime.
				if (checkpointer.getCheckpointRequirementLevel() != CheckpointRequirementLevel.NOT_RECOMMENDED) {
					checkpointer.runCheckpoint();
				}
			} finally {
				checkpointLock.endCheckpoint();
			}
		}
	}

	/**
	 * Common end of commit and rollback: blobs are cut loose, all eight parts disposed, locks
	 * released, the thread binding removed, the resource set closed and the handle marked
	 * inactive.
	 */
	private void doDisposeTransaction(TransactionHandle h) {
		// dispose blobs
		Map<FullBlobId, BmBlob> blobs = h.blobs;
		// Blobs still referenced by user code lose their handle here, since their transaction
		// parts are disposed just below.
		if (blobs != null) {
			for (BmBlob blob : blobs.values()) {
				// prevent user code from interacting with disposed blobs
				blob.resetTransactionHandle();
			}
		}
		h.blobs = null;

		// dispose transaction parts
		blobManager.disposeTransaction(h.blobManagerTransactionPart);
		backReferenceManager.disposeTransaction(h.backReferenceManagerTransactionPart);
		idManager.disposeTransaction(h.idManagerTransactionPart);
		byAttributeIndexManager.disposeTransaction(h.byAttributeIndexManagerTransactionPart);
		containedObjectIndexManager.disposeTransaction(h.containedObjectIndexManagerTransactionPart);
		fqnMappingManager.disposeTransaction(h.fqnMappingManagerTransactionPart);
		objectDataManager.disposeTransaction(h.objectDataManagerTransactionPart);
		topObjectIndexManager.disposeTransaction(h.topObjectIndexManagerTransactionPart);

		// unregister locks
		lockManager.unregisterTransaction(h.lockManagerRegistrationHandle);

		// After this a new transaction can be begun on the thread.
		threadLocalTransactionHolder.unbindTransaction(h);

		if (h.resourceSet != null) {
			h.resourceSet.close();
		}
		// Set last; from now on checkActive fails for every operation and iterator wrapper on this
		// handle.
		h.active = false;
	}

	/**
	 * Allocates a resource id, locks it, maps the FQN (a null FQN creates no mapping), creates
	 * object data, rebinds the object to the transaction, replays its former content and registers
	 * it in the indexes and event builder.
	 */
	private void doAttachTopObject(TransactionHandle h, IBmInternalNamespace ns, BmObject object, String fqn) {
		// Allocate a new unique id
		int resourceId = idManager.getNextResourceId(h.idManagerTransactionPart, ns);
		// A top object's full id is derived from its new resource id alone.
		long id = BmIdUtil.buildFullTopObjectId(resourceId);

		// Acquire the write lock on the new id
		doAcquireWriteLock(h, ns, id);

		// Map the FQN to the new id and parse it for future use
		IFqn internalFqn = null;
		// Both spellings are kept: the exact one for lookups and the lower-case one for
		// getTopObjectsByFqnIgnoreCase.
		IFqn internalLowerCaseFqn = null;
		if (fqn != null) {
			internalFqn = fqnManager.createFqnFromString(fqn);
			internalLowerCaseFqn = fqnManager.createFqnFromString(fqn.toLowerCase());
			if (!fqnMappingManager.addMapping(h.fqnMappingManagerTransactionPart, ns, internalFqn,
					internalLowerCaseFqn, resourceId)) {
				throw new BmFqnAlreadyInUseException(String.format("FQN '%s' is already in use", fqn));
			}
		}

		// Store a copy of the object for later use
		BmObject tempObject = bmObjectAccess.copy(object);

		// Create and register a new 'ObjectData'
		IBmClass bmClass = bmClassManager.getBmClassByEClass(object.eClass());
		// The new data is registered in the object data part before the object is rebound to it.
		IObjectData objectData = objectDataManager.createObjectData(h.objectDataManagerTransactionPart, ns, id, bmClass);
		objectData.setFqn(internalFqn);
		objectData.setLowerCaseFqn(internalLowerCaseFqn);
		objectData.setObject(object);

		// Rebinding points the object at the fresh, empty object data, so its former content
		// survives only in the copy taken above, which is replayed next.
		initializeBmObject(object, ns, id, objectData, transactionObjectDelegate, h);

		// Copy state
		copyFeatures(tempObject, object);
		// Content is written through the transaction delegate, so the stored values follow the
		// transaction's reference handling.
		copyProperties(tempObject, object);

		// Register in the top object index
		topObjectIndexManager.addTopObject(h.topObjectIndexManagerTransactionPart, ns, bmClass, id);

		// Register in the 'by attribute value' index
		byAttributeIndexManager.processAttached(h.byAttributeIndexManagerTransactionPart, ns, id, bmClass.getEClass(),
				objectData);

		// Register attaching
		doGetEventBuilder(h, ns).addObjectAttach(object);
	}

	/**
	 * Contained objects live in their container's resource, so the container's resource is
	 * write-locked and the new id combines that resource id with the next contained-object id.
	 */
	private void doAttachContainedObject(TransactionHandle h, IBmInternalNamespace ns, BmObject object, long containerId,
			IBmFeature containerFeature) {
		// Acquire the write lock on the container's resource
		doAcquireWriteLock(h, ns, containerId);

		// Allocate a new unique id
		int resourceId = BmIdUtil.extractFullResourceIdFromFullObjectId(containerId);
		// The contained-object counter is per resource, so ids from different containers in the
		// same resource never collide.
		long id = BmIdUtil.buildFullObjectId(resourceId,
				idManager.getNextContainedObjectId(h.idManagerTransactionPart, ns, resourceId));

		// Store a copy of the object for later use
		BmObject tempObject = bmObjectAccess.copy(object);

		// Create and register a new 'ObjectData'
		IBmClass bmClass = bmClassManager.getBmClassByEClass(object.eClass());
		IObjectData objectData = objectDataManager.createObjectData(h.objectDataManagerTransactionPart, ns, id, bmClass);
		objectData.setContainerId(containerId);
		objectData.setContainerFeature(containerFeature);
		objectData.setObject(object);

		initializeBmObject(object, ns, id, objectData, transactionObjectDelegate, h);

		// Copy state
		copyFeatures(tempObject, object);
		copyProperties(tempObject, object);

		// Register in the contained object index when the object type is
		// supposed to be indexed
		if (isIndexedContainedObject(h, ns, bmClass, id)) {
			containedObjectIndexManager.addContainedObjectId(h.containedObjectIndexManagerTransactionPart, ns, bmClass,
					id);
		}

		// Register in the 'by attribute value' index
		byAttributeIndexManager.processAttached(h.byAttributeIndexManagerTransactionPart, ns, id, bmClass.getEClass(),
				objectData);

		// Register attaching
		doGetEventBuilder(h, ns).addObjectAttach(object);
	}

	/**
	 * Detaches recursively: references are unregistered while the data is readable, values
	 * captured (detaching contained children first), the delegate switched to transient, FQN
	 * mapping and data removed, captured values written back, indexes cleaned and a detach event
	 * recorded with the old id and URI.
	 */
	private void doDetachObject(TransactionHandle h, BmObject object) {
		// Acquire the write lock
		IBmInternalNamespace ns = object.bmGetNamespace();
		// The write lock covers the whole resource the object belongs to.
		long objectId = object.bmGetId();
		doAcquireWriteLock(h, ns, objectId);

		boolean top = BmIdUtil.isFullTopObjectId(objectId);
		IObjectData objectData = bmObjectAccess.bmGetObjectData(object);

		// Captured now because once the namespace is cleared below the object can no longer
		// produce its URI.
		URI objectUri = top ? object.bmGetUri() : null;

		// Unregister all references
		unregisterAllReferences(h, objectData);

		// Copy values and process objects before they are detached
		Map<EStructuralFeature, Object> featureValues = processFeatureValuesBeforeDetach(h, object);
		// Properties are copied because bmResetSettings below discards the originals.
		Map<String, String> properties = object.bmGetProperties() != null ? new HashMap<>(object.bmGetProperties())
				: null;

		// 'Detach' the object
		bmObjectAccess.bmSetDelegate(object, BmTransientObjectDelegate.INSTANCE);

		// Remove the mapping between FQN and resource id on top
		// objects
		if (top) {
			IFqn internalFqn = objectData.getFqn();
			if (internalFqn != null) {
				IFqn internalLowerCaseFqn = objectData.getLowerCaseFqn();
				BmAssert.isTrue(internalLowerCaseFqn != null);
				fqnMappingManager.removeMapping(h.fqnMappingManagerTransactionPart, ns, internalFqn,
						internalLowerCaseFqn, BmIdUtil.extractFullResourceIdFromFullObjectId(objectId));
			}
		}

		// Unregister the 'ObjectData'
		objectDataManager.removeObjectData(h.objectDataManagerTransactionPart, ns, objectData);

		// The object now belongs to no transaction and no namespace; only its captured content is
		// restored.
		bmObjectAccess.bmSetTransactionHandle(object, null);
		bmObjectAccess.bmSetNamespace(object, null);
		bmObjectAccess.bmResetSettings(object);
		bmObjectAccess.bmResetResource(object);

		// Properties and feature values go into the transient storage of the detached object, so
		// it keeps its content outside BM.
		if (properties != null) {
			BmObjectSettings settings = bmObjectAccess.bmGetSettings(object);
			for (Map.Entry<String, String> entry : properties.entrySet()) {
				settings.setProperty(entry.getKey(), entry.getValue());
			}
		}

		// Many-valued features are re-added element by element at their original indexes.
		for (Map.Entry<EStructuralFeature, Object> entry : featureValues.entrySet()) {
			EStructuralFeature feature = entry.getKey();
			if (!feature.isMany()) {
				BmTransientObjectDelegate.INSTANCE.set(object, feature, Notification.NO_INDEX, entry.getValue());
			} else {
				List<?> old = (List<?>) entry.getValue();
				for (int i = 0; i < old.size(); i++) {
					BmTransientObjectDelegate.INSTANCE.add(object, feature, i, old.get(i));
				}
			}
		}

		// When the EClass is not known to the class manager, index removal is skipped and the
		// object's own EClass is passed to the by-attribute index.
		IBmClass bmClass = bmClassManager.getBmClassByEClassPossibleNull(object.eClass());
		if (bmClass != null) {
			if (top) {
				// Remove from the top object index
				topObjectIndexManager.removeTopObject(h.topObjectIndexManagerTransactionPart, ns, bmClass, objectId);
			} else {
				// Remove from the contained object index
				if (isIndexedContainedObject(h, ns, bmClass, objectId)) {
					containedObjectIndexManager.removeContainedObjectId(h.containedObjectIndexManagerTransactionPart,
							ns, bmClass, objectId);
				}
			}
		}

		// Unregister from the 'by attribute value' index
		byAttributeIndexManager.processDetached(h.byAttributeIndexManagerTransactionPart, ns, objectId,
				bmClass != null ? bmClass.getEClass() : object.eClass(), objectData);

		// Register detaching
		doGetEventBuilder(h, ns).addObjectDetach(bmObjectAccess.copy(object), objectId, objectUri);
	}

	/**
	 * Walks every non-containment reference in the data and unregisters each value from the
	 * back-reference part; containment is excluded because contained objects are detached
	 * themselves.
	 */
	private void unregisterAllReferences(TransactionHandle h, IObjectData objectData) {
		for (EStructuralFeature feature : objectData.getAllFeatures()) {
			if (feature instanceof EReference && !((EReference) feature).isContainment()) {
				if (feature.isMany()) {
					IManyReferenceValue manyValue = objectData.getManyReferenceValue(feature);
					for (int index = 0; index < manyValue.size(); index++) {
						unregisterReferenceIfNecessary(h, manyValue.getElement(index), objectData.getNamespace(),
								objectData.getObjectId(), objectData.getBmClass().getEClass(), feature);
					}
				} else {
					IReferenceValue referenceValue = objectData.getSingleReferenceValue(feature);
					if (referenceValue != null) {
						unregisterReferenceIfNecessary(h, referenceValue, objectData.getNamespace(),
								objectData.getObjectId(), objectData.getBmClass().getEClass(), feature);
					}
				}
			}
		}
	}

	/**
	 * Mirror of unregisterAllReferences, used when an object is restored from a snapshot during
	 * undo or redo.
	 */
	private void registerAllReferences(TransactionHandle h, IObjectData objectData) {
		for (EStructuralFeature feature : objectData.getAllFeatures()) {
			if (feature instanceof EReference && !((EReference) feature).isContainment()) {
				if (feature.isMany()) {
					IManyReferenceValue manyValue = objectData.getManyReferenceValue(feature);
					for (int index = 0; index < manyValue.size(); index++) {
						registerReferenceIfNecessary(h, manyValue.getElement(index), objectData.getNamespace(),
								objectData.getObjectId(), objectData.getBmClass().getEClass(), feature);
					}
				} else {
					IReferenceValue referenceValue = objectData.getSingleReferenceValue(feature);
					if (referenceValue != null) {
						registerReferenceIfNecessary(h, referenceValue, objectData.getNamespace(),
								objectData.getObjectId(), objectData.getBmClass().getEClass(), feature);
					}
				}
			}
		}
	}

	/**
	 * Renames a top object: nothing happens when the new FQN matches the old one; otherwise the
	 * new mapping is added before the old one is removed, so a conflict leaves the old mapping
	 * intact.
	 */
	private void doUpdateTopObjectFqn(TransactionHandle h, BmObject object, String fqn) {
		// Acquire the write lock on the object
		IBmInternalNamespace ns = object.bmGetNamespace();
		long objectId = object.bmGetId();
		doAcquireWriteLock(h, ns, objectId);

		// Get the old FQN for the object
		IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
		IFqn oldInternalFqn = objectData.getFqn();

		// Parse the specified FQN
		IFqn newInternalFqn = fqnManager.createFqnFromString(fqn);

		// Update mapping if new FQN differ from the old one
		if (!newInternalFqn.match(oldInternalFqn)) {
			IFqn oldInternalLowerCaseFqn = objectData.getLowerCaseFqn();
			IFqn newInternalLowerCaseFqn = fqnManager.createFqnFromString(fqn.toLowerCase());
			if (updateFqnToResourceMapping(h, ns, oldInternalFqn, oldInternalLowerCaseFqn, newInternalFqn,
					newInternalLowerCaseFqn, BmIdUtil.extractFullResourceIdFromFullObjectId(objectId))) {

				objectData.setFqn(newInternalFqn);
				objectData.setLowerCaseFqn(newInternalLowerCaseFqn);

				// Register the FQN change
				doGetEventBuilder(h, ns).addFqnChange(object, newInternalFqn, oldInternalFqn);
			} else {
				throw new BmFqnAlreadyInUseException(String.format("FQN '%s' is already in use", fqn));
			}
		}
	}

	/**
	 * The read lock is taken on the id's resource, so reading a contained object locks its whole
	 * top object's resource.
	 */
	private BmObject doGetObjectById(TransactionHandle h, IBmInternalNamespace ns, long id) {
		doAcquireReadLock(h, ns, id);
		IObjectData objectData = objectDataManager.getObjectData(h.objectDataManagerTransactionPart, ns, id);
		if (objectData == null) {
			return null;
		}
		return doGetOrCreateBmObject(h, ns, id, objectData, transactionObjectDelegate);
	}

	/**
	 * Parses the string and resolves it through the exact-case FQN mapping.
	 */
	private BmObject doGetTopObjectByFqn(TransactionHandle h, IBmInternalNamespace ns, String fqn) {
		return doGetTopObjectByInternalFqn(h, ns, fqnManager.createFqnFromString(fqn));
	}

	/**
	 * The mapping returns -1 when the FQN is unknown; otherwise the value is a resource id
	 * narrowed to int.
	 */
	private BmObject doGetTopObjectByInternalFqn(TransactionHandle h, IBmInternalNamespace ns, IFqn fqn) {
		long resourceId = fqnMappingManager.getResourceIdByFqn(h.fqnMappingManagerTransactionPart, ns, fqn);
		return resourceId != -1 ? doGetTopObjectByResourceId(h, ns, (int) resourceId) : null;
	}

	/**
	 * A top object's id is fully determined by its resource id.
	 */
	private BmObject doGetTopObjectByResourceId(TransactionHandle h, IBmInternalNamespace ns, int resourceId) {
		return doGetObjectById(h, ns, BmIdUtil.buildFullTopObjectId(resourceId));
	}

	/**
	 * Parses the string and resolves it to an id without loading the object.
	 */
	private long doGetTopObjectIdByFqn(TransactionHandle h, IBmInternalNamespace ns, String fqn) {
		return doGetTopObjectIdByInternalFqn(h, ns, fqnManager.createFqnFromString(fqn));
	}

	/**
	 * Keeps -1 as the not-found result instead of building an id from it.
	 */
	private long doGetTopObjectIdByInternalFqn(TransactionHandle h, IBmInternalNamespace ns, IFqn fqnId) {
		long resourceId = fqnMappingManager.getResourceIdByFqn(h.fqnMappingManagerTransactionPart, ns, fqnId);
		return resourceId != -1 ? BmIdUtil.buildFullTopObjectId((int) resourceId) : -1;
	}

	/**
	 * Splits a BM URI into namespace, top-object FQN and fragment; an unknown or inactive
	 * namespace, or a fragment marking an unreferenceable object, resolves to null.
	 */
	private BmObject doGetObjectByUri(TransactionHandle h, URI uri) {
		// Get the name of the namespace
		String nsName = BmUriUtil.extractNamespace(uri);
		if (nsName == null) {
			return null;
		}

		// Get the namespace
		IBmInternalNamespace ns = namespaceManager.getNamespaceByName(nsName);
		if (ns == null || !ns.isActive()) {
			return null;
		}

		// Fragments of unreferenceable objects resolve to nothing
		String fragment = uri.fragment();
		if (fragment != null && BmUriUtil.isUnreferenceableObjectFragment(fragment)) {
			return null;
		}

		// Get the FQN of the top object
		String topObjectFqn = BmUriUtil.extractTopObjectFqn(uri);

		// A top-object fragment resolves to the top object itself; any other fragment is a path
		// inside it.
		if (BmUriUtil.isTopObjectFragment(fragment)) {
			// Get the top object
			return doGetTopObjectByFqn(h, ns, topObjectFqn);
		} else {
			// Get the contained object
			return doGetContainedObject(h, ns, topObjectFqn, fragment);
		}
	}

	/**
	 * Reverts a record in reverse dependency order: restores detached objects, applies old states,
	 * detaches objects the record attached, then undoes blob changes.
	 */
	private void doUndo(TransactionHandle h, TransactionRecord transactionRecord) {
		List<AttachDetachRecordEntry> detachEntries = transactionRecord.getDetachEntries();
		if (detachEntries != null) {
			// restore objects
			for (AttachDetachRecordEntry entry : detachEntries) {
				// All objects are restored before any index entry, because indexing a contained
				// object reads its top object's data, which must already be back.
				restoreObject(h, entry.getNs(), entry.getPersistentData());
			}

			// restore index entries
			for (AttachDetachRecordEntry entry : detachEntries) {
				// Second pass, once every object of the record exists again.
				restoreIndexEntry(h, entry.getNs(), entry.getPersistentData());
			}
		}

		List<ChangeRecordEntry> changeEntries = transactionRecord.getChangeEntries();
		if (changeEntries != null) {
			for (ChangeRecordEntry entry : changeEntries) {
				// The old state is applied over the current new state, which tells applyState
				// which FQN mapping to remove.
				applyState(h, entry.getNs(), entry.getObjectId(), entry.getOldState(), entry.getNewState());
			}
		}

		List<AttachDetachRecordEntry> attachEntries = transactionRecord.getAttachEntries();
		if (attachEntries != null) {
			for (AttachDetachRecordEntry entry : attachEntries) {
				BmObject object = doGetObjectById(h, entry.getNs(), entry.getPersistentData().getObjectId());
				if (object != null) {
					doDetachObject(h, object);
				}
			}
		}

		ITransactionRecordPart blobManagerRecordPart = transactionRecord.getBlobManagerRecordPart();
		if (blobManagerRecordPart != null) {
			blobManager.undoRecord(h.blobManagerTransactionPart, blobManagerRecordPart);
		}
	}

	/**
	 * Replays a record forward: re-creates the attached objects, applies new states, detaches the
	 * detached objects and redoes blob changes.
	 */
	private void doRedo(TransactionHandle h, TransactionRecord transactionRecord) {
		List<AttachDetachRecordEntry> attachEntries = transactionRecord.getAttachEntries();
		if (attachEntries != null) {
			// restore objects
			for (AttachDetachRecordEntry entry : attachEntries) {
				// Restoration before indexing follows the same two-pass order as in doUndo.
				restoreObject(h, entry.getNs(), entry.getPersistentData());
			}

			// restore index entries
			for (AttachDetachRecordEntry entry : attachEntries) {
				restoreIndexEntry(h, entry.getNs(), entry.getPersistentData());
			}
		}

		List<ChangeRecordEntry> changeEntries = transactionRecord.getChangeEntries();
		if (changeEntries != null) {
			for (ChangeRecordEntry entry : changeEntries) {
				// Arguments are swapped relative to doUndo: the new state is applied over the old
				// one.
				applyState(h, entry.getNs(), entry.getObjectId(), entry.getNewState(), entry.getOldState());
			}
		}

		List<AttachDetachRecordEntry> detachEntries = transactionRecord.getDetachEntries();
		if (detachEntries != null) {
			for (AttachDetachRecordEntry entry : detachEntries) {
				BmObject object = doGetObjectById(h, entry.getNs(), entry.getPersistentData().getObjectId());
				if (object != null) {
					doDetachObject(h, object);
				}
			}
		}

		ITransactionRecordPart blobManagerRecordPart = transactionRecord.getBlobManagerRecordPart();
		if (blobManagerRecordPart != null) {
			blobManager.redoRecord(h.blobManagerTransactionPart, blobManagerRecordPart);
		}
	}

	/**
	 * Re-creates an object from a snapshot under a write lock, re-adding its FQN mapping, back
	 * references and by-attribute entries, then builds a fresh BmObject for it and records an
	 * attach event.
	 */
	private void restoreObject(TransactionHandle h, IBmInternalNamespace ns, IObjectData snapshotData) {
		long id = snapshotData.getObjectId();
		doAcquireWriteLock(h, ns, id);

		IObjectData objectData = objectDataManager.restoreObjectDataFromSnapshot(h.objectDataManagerTransactionPart, ns,
				id, snapshotData);

		// transfer FQN mappings
		IFqn fqn = objectData.getFqn();
		if (fqn != null) {
			if (!fqnMappingManager.addMapping(h.fqnMappingManagerTransactionPart, ns, fqn,
					objectData.getLowerCaseFqn(), BmIdUtil.extractFullResourceIdFromFullObjectId(id))) {
				// The FQN may have been taken by another object since the record was made; the
				// restore fails rather than map it twice.
				throw new BmFqnAlreadyInUseException(String.format("FQN '%s' is already in use", fqn.getSource()));
			}
		}

		IBmClass bmClass = objectData.getBmClass();

		// transfer references
		registerAllReferences(h, objectData);

		// transfer entries in by-attribute index
		byAttributeIndexManager.processAttached(h.byAttributeIndexManagerTransactionPart, ns, id, bmClass.getEClass(),
				objectData);

		// create BM object representation
		BmObject object = (BmObject) EcoreUtil.create(bmClass.getEClass());
		initializeBmObject(object, ns, id, objectData, transactionObjectDelegate, h);

		// emit attach event
		doGetEventBuilder(h, ns).addObjectAttach(object);
	}

	/**
	 * Adds the restored object to the top-object index, or to the contained-object index when its
	 * type and top container qualify.
	 */
	private void restoreIndexEntry(TransactionHandle h, IBmInternalNamespace ns, IObjectData snapshotData) {
		long id = snapshotData.getObjectId();
		IBmClass bmClass = snapshotData.getBmClass();
		if (BmIdUtil.isFullTopObjectId(id)) {
			topObjectIndexManager.addTopObject(h.topObjectIndexManagerTransactionPart, ns, bmClass, id);
		} else {
			if (isIndexedContainedObject(h, ns, bmClass, id)) {
				containedObjectIndexManager.addContainedObjectId(h.containedObjectIndexManagerTransactionPart, ns,
						bmClass, id);
			}
		}
	}

	/**
	 * Sets an object's data to a recorded state, using currentState to know what to unmap; e.g.
	 * undoing a rename A to B applies state A over current B: mapping B is removed and A added.
	 * Missing objects are skipped.
	 */
	private void applyState(TransactionHandle h, IBmInternalNamespace ns, long id, ObjectState state,
			ObjectState currentState) {
		BmObject object = doGetObjectById(h, ns, id);
		if (object != null) {
			IObjectData objectData = bmObjectAccess.bmGetObjectData(object);

			// process container info
			long containerId = state.getContainerId();
			// Only differing values are written; container features are compared by identity.
			if (containerId != currentState.getContainerId()) {
				objectData.setContainerId(containerId);
			}

			IBmFeature containerFeature = state.getContainerFeature();
			if (containerFeature != currentState.getContainerFeature()) {
				objectData.setContainerFeature(containerFeature);
			}

			IFqn fqn = state.getFqn();
			IFqn currentFqn = currentState.getFqn();
			// matchFqns treats two nulls as equal, so an object without FQN in both states touches
			// no mapping.
			if (!matchFqns(fqn, currentFqn)) {
				int resourceId = BmIdUtil.extractFullResourceIdFromFullObjectId(id);

				// unmap old FQN
				if (currentFqn != null) {
					fqnMappingManager.removeMapping(h.fqnMappingManagerTransactionPart, ns, currentFqn,
							currentState.getLowerCaseFqn(), resourceId);
				}

				if (fqn != null) {
					// map new FQN
					boolean added = fqnMappingManager.addMapping(h.fqnMappingManagerTransactionPart, ns, fqn,
							state.getLowerCaseFqn(), resourceId);
					if (!added) {
						throw new BmFqnAlreadyInUseException(
								String.format("FQN '%s' is already in use", fqn.getSource()));
					}
				}
			}

			// process features
			List<FeatureValue> featureValues = state.getFeatureValues();
			if (featureValues != null) {
				applyFeatures(h, ns, object, featureValues);
			}

			// process properties
			Map<String, String> properties = state.getProperties();
			if (properties != null) {
				applyProperties(h, ns, object, properties);
			}
		}
	}

	/**
	 * For each recorded feature: copies the current value, updates the by-attribute index or back
	 * references against the snapshot, restores the value, copies the result and emits change
	 * notifications from the two copies.
	 */
	private void applyFeatures(TransactionHandle h, IBmInternalNamespace ns, BmObject object,
			List<FeatureValue> featureValues) {
		IObjectData objectData = bmObjectAccess.bmGetObjectData(object);

		for (FeatureValue featureValue : featureValues) {
			EStructuralFeature feature = featureValue.getFeature();

			// save old value for further use
			Object oldValue = copyFeatureValue(object, feature);

			// get new value
			Object value = featureValue.getValue();

			// Attributes feed the by-attribute index; non-containment references feed back
			// references; containment values update neither.
			if (feature instanceof EAttribute) {
				// update 'by attribute value' index
				byAttributeIndexManager.processSet(h.byAttributeIndexManagerTransactionPart, ns, object.bmGetId(),
						(EAttribute) feature, oldValue, value);
			} else if (feature instanceof EReference && !((EReference) feature).isContainment()) {
				// The stored snapshot, not the copied object value, supplies the old reference
				// values being unregistered.
				updateBackReferencesOnSet(h, ns, object, feature, value, objectData.getFeatureValueSnapshot(feature));
			}

			objectData.restoreFeatureValueFromSnapshot(feature, value);

			// Read after the restore so the notification carries the value the object now exposes.
			Object newValue = copyFeatureValue(object, feature);

			// add change notification
			addFeatureChangeNotifications(h, ns, object, feature, oldValue, newValue);
		}
	}

	/**
	 * Single values are returned as they are; lists are copied so the later restore cannot change
	 * the old value held for notifications.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Object copyFeatureValue(IBmObject object, EStructuralFeature feature) {
		Object value = object.eGet(feature);
		if (!feature.isMany()) {
			return value;
		}

		// Map-entry features are copied into a BasicEMap so the copy still behaves as an EMap.
		if (feature.getEType().getInstanceClass() == Map.Entry.class) {
			BasicEMap resultMap = new BasicEMap();
			resultMap.putAll((EMap<?, ?>) value);
			return resultMap;
		}

		return new BasicEList<>((List<?>) value);
	}

	/**
	 * Computes the back-reference delta between old and new values; e.g. old [a, b], new [b, c]: b
	 * is matched and dropped from both lists, a is unregistered and c registered.
	 */
	private void updateBackReferencesOnSet(TransactionHandle h, IBmInternalNamespace ns, BmObject object,
			EStructuralFeature feature, Object value, Object oldValue) {
		if (feature.isMany()) {
			List<?> oldList = (List<?>) oldValue;
			List<?> newList = (List<?>) value;

			// Each match removes a single occurrence, so duplicates are counted: old [a, a] and
			// new [a] unregisters one a.
			if (oldList != null && !oldList.isEmpty()) {
				if (newList != null && !newList.isEmpty()) {
					List<IReferenceValue> toUnregister = new ArrayList<>();
					for (Object item : oldList) {
						toUnregister.add((IReferenceValue) item);
					}

					List<IReferenceValue> toRegister = new ArrayList<>();
					for (Object item : newList) {
						toRegister.add((IReferenceValue) item);
					}

					// Process intact items
					for (Iterator<IReferenceValue> it1 = toUnregister.iterator(); it1.hasNext();) {
						if (removeReferenceValueIfExists(toRegister, it1.next())) {
							it1.remove();
						}
					}

					// Unregister old items
					for (IReferenceValue referenceValue : toUnregister) {
						unregisterReferenceIfNecessary(h, referenceValue, ns, object.bmGetId(), object.eClass(), feature);
					}

					// Register new items
					for (IReferenceValue referenceValue : toRegister) {
						registerReferenceIfNecessary(h, referenceValue, ns, object.bmGetId(), object.eClass(), feature);
					}
				} else {
					for (Object item : oldList) {
						unregisterReferenceIfNecessary(h, (IReferenceValue) item, ns, object.bmGetId(), object.eClass(),
								feature);
					}
				}
			} else {
				if (newList != null) {
					for (Object item : newList) {
						registerReferenceIfNecessary(h, (IReferenceValue) item, ns, object.bmGetId(), object.eClass(),
								feature);
					}
				}
			}
		} else {
			// Single values: the old value is unregistered and the new one registered; nulls are
			// ignored by the helpers.
			unregisterReferenceIfNecessary(h, (IReferenceValue) oldValue, ns, object.bmGetId(), object.eClass(),
					feature);
			registerReferenceIfNecessary(h, (IReferenceValue) value, ns, object.bmGetId(), object.eClass(), feature);
		}
	}

	/**
	 * Removes the first element matching the value and reports whether one was found.
	 */
	private boolean removeReferenceValueIfExists(List<IReferenceValue> list, IReferenceValue referenceValue) {
		for (Iterator<IReferenceValue> it = list.iterator(); it.hasNext();) {
			if (referenceValue.match(it.next())) {
				// A matching reference value was found: remove it and stop
				// lookup
				it.remove();
				return true;
			}
		}
		return false;
	}

	/**
	 * The property map is replaced wholesale and a property change event is recorded.
	 */
	private void applyProperties(TransactionHandle h, IBmInternalNamespace ns, BmObject object,
			Map<String, String> properties) {
		bmObjectAccess.bmGetObjectData(object).setProperties(properties);

		// emit event
		doGetEventBuilder(h, ns).addPropertyChange(object);
	}

	/**
	 * Many-valued changes are reported as removal of the whole old list followed by addition of
	 * the whole new one; e.g. old [x] gives REMOVE at 0, old [x, y] gives REMOVE_MANY, and empty
	 * lists give nothing.
	 */
	private void addFeatureChangeNotifications(TransactionHandle h, IBmInternalNamespace ns, BmObject object,
			EStructuralFeature feature, Object oldValue, Object newValue) {
		InternalEObject internalEObject = object;
		if (feature.isMany()) {
			EList<?> oldList = (EList<?>) oldValue;
			if (!oldList.isEmpty()) {
				doGetEventBuilder(h, ns).addFeatureChange(object, feature,
						oldList.size() == 1
								? new ENotificationImpl(internalEObject, Notification.REMOVE, feature,
										oldList.get(0), null, 0, true)
								: new ENotificationImpl(internalEObject, Notification.REMOVE_MANY, feature, oldList,
										null, Notification.NO_INDEX, true));
			}

			EList<?> newList = (EList<?>) newValue;
			if (!newList.isEmpty()) {
				doGetEventBuilder(h, ns).addFeatureChange(object, feature,
						newList.size() == 1
								? new ENotificationImpl(internalEObject, Notification.ADD, feature, null,
										newList.get(0), 0, false)
								: new ENotificationImpl(internalEObject, Notification.ADD_MANY, feature, null, newList,
										0, false));
			}
		} else {
			// Single-valued changes use EMF's notification creator for the feature's instance
			// class, which handles primitive old and new values.
			final EStructuralFeatureImpl.InternalSettingDelegateSingleData.NotificationCreator notificationCreator = EStructuralFeatureImpl.InternalSettingDelegateSingleData.NotificationCreator
					.get(feature.getEType().getInstanceClass());
			doGetEventBuilder(h, ns).addFeatureChange(object, feature,
					notificationCreator.createNotification(internalEObject, Notification.SET, feature, oldValue,
							newValue));
		}
	}

	/**
	 * Returns the namespace's builder, creating it on first use.
	 */
	private ITransactionEventBuilder doGetEventBuilder(TransactionHandle h, IBmInternalNamespace ns) {
		if (ns.isEventsEnabled() && !h.disableEvents) {
			// Consecutive changes usually hit one namespace, so the last builder is checked before
			// the map lookup.
			ITransactionEventBuilder eventBuilder = h.lastUsedEventBuilder;
			if (eventBuilder != null && eventBuilder.getNamespace() == ns) {
				return eventBuilder;
			}

			Map<IBmInternalNamespace, ITransactionEventBuilder> eventBuilders = h.eventBuilders;
			// Read-only handles start without a map, so it is created on demand here.
			if (eventBuilders == null) {
				h.eventBuilders = eventBuilders = new HashMap<>();
			}

			eventBuilder = eventBuilders.get(ns);
			if (eventBuilder == null) {
				eventBuilder = new StandardTransactionEventBuilder(ns);
				eventBuilders.put(ns, eventBuilder);
			}
			h.lastUsedEventBuilder = eventBuilder;
			return eventBuilder;
		}
		return nullEventBuilder;
	}

	/**
	 * An object already bound to this handle is returned as is; otherwise it is looked up again by
	 * namespace and id, which may return null.
	 */
	private BmObject doGetTransactionalCounterpart(TransactionHandle h, BmObject object) {
		if (bmObjectAccess.bmGetTransactionHandle(object) == h) {
			return object;
		}

		return doGetObjectById(h, object.bmGetNamespace(), object.bmGetId());
	}

	/**
	 * With a read lock on the resource the transaction's own data is used, so its uncommitted
	 * changes are visible; otherwise the committed data is peeked without locking.
	 */
	private EClass doPeekEClass(TransactionHandle h, IBmInternalNamespace ns, long id) {
		IObjectData objectData;
		if (lockManager.ownsResourceReadLock(h.lockManagerRegistrationHandle, ns,
				BmIdUtil.extractFullResourceIdFromFullObjectId(id))) {
			objectData = objectDataManager.getObjectData(h.objectDataManagerTransactionPart, ns, id);
		} else {
			objectData = objectDataManager.peekObjectData(ns, id);
		}
		return objectData != null ? objectData.getBmClass().getEClass() : null;
	}

	/**
	 * Eviction happens only when the transaction holds a read lock but no write lock on the
	 * resource, so only unmodified data is dropped; otherwise it is a silent no-op.
	 */
	private void doEvict(TransactionHandle h, IBmInternalNamespace ns, long id) {
		int resourceId = BmIdUtil.extractFullResourceIdFromFullObjectId(id);
		// The write lock check keeps modified resources in the transaction, where dropping them
		// would lose changes.
		if (lockManager.ownsResourceReadLock(h.lockManagerRegistrationHandle, ns, resourceId) && !lockManager
				.ownsResourceWriteLock(h.lockManagerRegistrationHandle, ns, resourceId)) {
			Collection<IObjectData> evicted = objectDataManager.evict(h.objectDataManagerTransactionPart, ns,
					resourceId);
			for (IObjectData objectData : evicted) {
				BmObject object = objectData.getObject();
				if (object != null) {
					bmObjectAccess.bmSetObjectData(object, null);
					bmObjectAccess.bmSetDelegate(object, evictedObjectDelegate);
					bmObjectAccess.bmSetTransactionHandle(object, null);
					bmObjectAccess.bmSetNamespace(object, null);
					bmObjectAccess.bmResetSettings(object);
					bmObjectAccess.bmResetResource(object);
				}
			}
			// Releasing the lock lets the resource be loaded again later through a fresh read
			// lock.
			lockManager.releaseResourceLock(h.lockManagerRegistrationHandle, ns, resourceId);
		}
	}

	/**
	 * Resolves the path within the object's own namespace.
	 */
	private BmObject doGetContainedObject(BmObject topObject, String path) {
		IBmInternalNamespace ns = topObject.bmGetNamespace();
		checkNamespaceActive(ns);

		return containedObjectPathResolver.resolveExternalPath(topObject, path);
	}

	/**
	 * Parses the FQN before delegating to the IFqn overload.
	 */
	private BmObject doGetContainedObject(TransactionHandle h, IBmInternalNamespace ns, String fqn, String path) {
		return doGetContainedObject(h, ns, fqnManager.createFqnFromString(fqn), path);
	}

	/**
	 * Null when the top object is not found; otherwise the path resolver decides.
	 */
	private BmObject doGetContainedObject(TransactionHandle h, IBmInternalNamespace ns, IFqn fqn, String path) {
		BmObject topObject = doGetTopObjectByInternalFqn(h, ns, fqn);
		return topObject != null ? containedObjectPathResolver.resolveExternalPath(topObject, path) : null;
	}

	/**
	 * Empty when the object has no counterpart in this transaction or no fast URI can be built for
	 * it.
	 */
	private List<IBmCrossReference> doGetBackReferences(IBmInternalNamespace ns, TransactionHandle h, BmObject object) {
		object = doGetTransactionalCounterpart(h, object);
		if (object == null) {
			return Collections.<IBmCrossReference> emptyList();
		}

		IFastUri fastUri = fastUriFactory.createFastUri(h, object);
		if (fastUri == null) {
			return Collections.<IBmCrossReference> emptyList();
		}
		return doGetBackReferences(h, ns, fastUri);
	}

	/**
	 * Empty when no fast URI can be built from the URI.
	 */
	private List<IBmCrossReference> doGetBackReferences(IBmInternalNamespace ns, TransactionHandle h, URI uri) {
		IFastUri fastUri = fastUriFactory.createFastUri(h, uri);
		if (fastUri == null) {
			return Collections.<IBmCrossReference> emptyList();
		}
		return doGetBackReferences(h, ns, fastUri);
	}

	/**
	 * Each stored back reference (source id and feature) is wrapped as a TransactionBackReference
	 * bound to this handle.
	 */
	private List<IBmCrossReference> doGetBackReferences(TransactionHandle h, IBmInternalNamespace ns, IFastUri fastUri) {
		Collection<BackReference> references = backReferenceManager.getReferences(h.backReferenceManagerTransactionPart,
				ns, fastUri);
		if (references.isEmpty()) {
			return Collections.<IBmCrossReference> emptyList();
		}

		List<IBmCrossReference> result = new ArrayList<>(references.size());
		for (BackReference reference : references) {
			result.add(new TransactionBackReference(h, ns, reference.getObjectId(), reference.getFeature(), this));
		}
		return result;
	}

	/**
	 * Locks are per resource, so any object id is reduced to its resource id; internal lock
	 * exceptions become the public ones.
	 */
	private void doAcquireReadLock(TransactionHandle h, IBmInternalNamespace ns, long objectId) {
		try {
			lockManager.acquireResourceReadLock(h.lockManagerRegistrationHandle, ns,
					BmIdUtil.extractFullResourceIdFromFullObjectId(objectId));
		} catch (InternalLockWaitInterruptedException e) {
			throw buildLockWaitInterruptedException(e);
		} catch (InternalLockWaitTimeoutException e) {
			throw buildLockWaitTimeoutException(e);
		}
	}

	/**
	 * Write-lock counterpart of doAcquireReadLock, with the same exception translation.
	 */
	private void doAcquireWriteLock(TransactionHandle h, IBmInternalNamespace ns, long objectId) {
		try {
			lockManager.acquireResourceWriteLock(h.lockManagerRegistrationHandle, ns,
					BmIdUtil.extractFullResourceIdFromFullObjectId(objectId));
		} catch (InternalLockWaitInterruptedException e) {
			throw buildLockWaitInterruptedException(e);
		} catch (InternalLockWaitTimeoutException e) {
			throw buildLockWaitTimeoutException(e);
		}
	}

	/**
	 * Blob locks are keyed by namespace and FQN rather than by resource.
	 */
	private void doAcquireBlobReadLock(TransactionHandle h, IBmInternalNamespace ns, String fqn) {
		try {
			lockManager.acquireBlobReadLock(h.lockManagerRegistrationHandle, ns, fqn);
		} catch (InternalLockWaitInterruptedException e) {
			throw buildLockWaitInterruptedException(e);
		} catch (InternalLockWaitTimeoutException e) {
			throw buildLockWaitTimeoutException(e);
		}
	}

	/**
	 * Write-lock counterpart for blobs.
	 */
	private void doAcquireBlobWriteLock(TransactionHandle h, IBmInternalNamespace ns, String fqn) {
		try {
			lockManager.acquireBlobWriteLock(h.lockManagerRegistrationHandle, ns, fqn);
		} catch (InternalLockWaitInterruptedException e) {
			throw buildLockWaitInterruptedException(e);
		} catch (InternalLockWaitTimeoutException e) {
			throw buildLockWaitTimeoutException(e);
		}
	}

	/**
	 * The notification's feature is cast to EStructuralFeature, as EMF reports features as Object.
	 */
	private void doHandleFeatureChangeNotification(TransactionHandle h, IBmInternalNamespace ns, BmObject object,
			Notification notification) {
		doGetEventBuilder(h, ns).addFeatureChange(object, (EStructuralFeature) notification.getFeature(), notification);
	}

	/**
	 * Creates the blob in the blob part and caches its BmBlob per namespace and FQN, replacing any
	 * cached instance for the key.
	 */
	private BmBlob doCreateBlob(TransactionHandle h, IBmInternalNamespace ns, String fqn) {
		doAcquireBlobWriteLock(h, ns, fqn);

		if (h.blobs == null) {
			h.blobs = new HashMap<>();
		}

		BmBlob blob = new BmBlob(this, lockManager, blobManager,
				blobManager.createBlob(h.blobManagerTransactionPart, ns, fqn), h);
		h.blobs.put(new FullBlobId(ns, fqn), blob);
		return blob;
	}

	/**
	 * A cached blob is returned without locking again, because its lock was already taken when it
	 * was first created or read.
	 */
	private BmBlob doGetBlob(TransactionHandle h, IBmInternalNamespace ns, String fqn) {
		FullBlobId fullBlobId = new FullBlobId(ns, fqn);

		if (h.blobs != null) {
			BmBlob blob = h.blobs.get(fullBlobId);
			if (blob != null) {
				return blob;
			}
		}

		// Lock first, then lookup, so the answer cannot change while the transaction runs.
		doAcquireBlobReadLock(h, ns, fqn);
		IBlobHandle blobHandle = blobManager.getBlob(h.blobManagerTransactionPart, ns, fqn);
		if (blobHandle == null) {
			return null;
		}

		if (h.blobs == null) {
			h.blobs = new HashMap<>();
		}

		BmBlob blob = new BmBlob(this, lockManager, blobManager, blobHandle, h);
		h.blobs.put(new FullBlobId(ns, fqn), blob);
		return blob;
	}

	/**
	 * Removes the blob under a write lock and invalidates the BmBlob so user code can no longer
	 * use it.
	 */
	private void doRemoveBlob(TransactionHandle h, BmBlob blob) {
		IBlobHandle blobHandle = blob.getBlobHandle();
		IBmInternalNamespace ns = blobHandle.getNs();
		String fqn = blobHandle.getFqn();
		doAcquireBlobWriteLock(h, ns, fqn);

		blobManager.removeBlob(h.blobManagerTransactionPart, blobHandle);

		// prevent user code from interacting with the blob object
		blob.resetTransactionHandle();
		// isRemoved then reports true, which removeBlob and renameBlob check.
		blob.markRemoved();

		h.blobs.remove(new FullBlobId(ns, fqn));
	}

	/**
	 * Locks both names, creates a blob under the new FQN with the old type and content, removes
	 * the old blob and rekeys the cached BmBlob, which now points at the new handle.
	 */
	private void doRenameBlob(TransactionHandle h, BmBlob blob, String newFqn) {
		IBlobHandle blobHandle = blob.getBlobHandle();
		IBmInternalNamespace ns = blobHandle.getNs();
		String fqn = blobHandle.getFqn();

		doAcquireBlobWriteLock(h, ns, fqn);
		doAcquireBlobWriteLock(h, ns, newFqn);

		IBlobHandle newBlobHandle = blobManager.createBlob(h.blobManagerTransactionPart, ns, newFqn);
		String type = blobManager.getType(h.blobManagerTransactionPart, blobHandle);

		// The content stream is closed by try-with-resources whether the copy succeeds or fails.
		try (InputStream is = blobManager.getContent(h.blobManagerTransactionPart, blobHandle)) {
			blobManager.setContent(h.blobManagerTransactionPart, newBlobHandle, type, is);
		} catch (IOException e) {
			throw new BmAssertionException(String.format("Failed to rename BLOB '%s' to '%s'", fqn, newFqn));
		}

		// The old blob is removed only after its content has been copied.
		blobManager.removeBlob(h.blobManagerTransactionPart, blobHandle);

		// change the blob object that is used by the user code
		blob.setBlobHandle(newBlobHandle);

		// The cache is rekeyed so getBlob with the new FQN returns the same instance.
		h.blobs.remove(new FullBlobId(ns, fqn));
		h.blobs.put(new FullBlobId(ns, newFqn), blob);
	}

	/**
	 * Creates at most one BmObject per object data; later calls return the cached instance.
	 */
	private BmObject doGetOrCreateBmObject(TransactionHandle h, IBmInternalNamespace ns, long id,
			IObjectData objectData, BmObjectDelegate delegate) {
		BmObject object = objectData.getObject();
		if (object == null) {
			object = createBmObject(ns, id, objectData, delegate, h);
			objectData.setObject(object);
		}
		return object;
	}

	/**
	 * Only non-null, persistable values that target a BM object, pass the filters and have a fast
	 * URI are recorded; transient values are registered later, when commit converts them.
	 */
	private void doRegisterReferenceIfNecessary(TransactionHandle h, IReferenceValue value, IBmInternalNamespace fromNs,
			long fromObjectId, EClass fromObjectEClass, EStructuralFeature fromFeature) {
		if (value != null && !(value instanceof TransientReferenceValue) && value.isBmTarget()
				&& isReferenceTracked(value.getTargetBmClass().getEClass(), fromObjectEClass)) {
			IFastUri uri = value.getFastUri();
			if (uri != null) {
				backReferenceManager.addReference(h.backReferenceManagerTransactionPart, fromNs, uri, fromObjectId,
						bmClassManager.getBmFeatureByEFeature(fromFeature));
			}
		}
	}

	/**
	 * Mirror of doRegisterReferenceIfNecessary with the same conditions.
	 */
	private void doUnregisterReferenceIfNecessary(TransactionHandle h, IReferenceValue value,
			IBmInternalNamespace fromNs, long fromObjectId, EClass fromObjectEClass, EStructuralFeature fromFeature) {
		if (value != null && !(value instanceof TransientReferenceValue) && value.isBmTarget()
				&& isReferenceTracked(value.getTargetBmClass().getEClass(), fromObjectEClass)) {
			IFastUri uri = value.getFastUri();
			if (uri != null) {
				backReferenceManager.removeReference(h.backReferenceManagerTransactionPart, fromNs, uri, fromObjectId,
						bmClassManager.getBmFeatureByEFeature(fromFeature));
			}
		}
	}

	/**
	 * Wires every internal of a new or reused object; settings and resource are reset so nothing
	 * from a previous binding remains.
	 */
	private void initializeBmObject(BmObject object, IBmInternalNamespace ns, long id, IObjectData objectData,
			BmObjectDelegate delegate, ITransactionHandle transactionHandle) {
		bmObjectAccess.bmSetId(object, id);
		bmObjectAccess.bmSetObjectData(object, objectData);
		bmObjectAccess.bmSetDelegate(object, delegate);
		bmObjectAccess.bmSetTransactionHandle(object, transactionHandle);
		bmObjectAccess.bmSetNamespace(object, ns);
		bmObjectAccess.bmSetUriManager(object, uriManager);
		bmObjectAccess.bmSetTransactionService(object, this);
		bmObjectAccess.bmSetLockManager(object, lockManager);
		bmObjectAccess.bmSetGlobalObjectBackReferenceProvider(object, globalObjectBackReferenceProvider);
		bmObjectAccess.bmSetGlobalNotificationListenerManager(object, globalNotificationListenerManager);
		bmObjectAccess.bmSetGlobalResourceSet(object, globalResourceSet);
		bmObjectAccess.bmResetSettings(object);
		bmObjectAccess.bmResetResource(object);
	}

	/**
	 * Points the object at a committed snapshot through the global delegate and drops its handle;
	 * namespace and settings are kept so it stays an attached object.
	 */
	private void makeGlobal(BmObject object, IObjectData data) {
		// bind the object to the given data snapshot
		bmObjectAccess.bmSetObjectData(object, data);
		bmObjectAccess.bmSetDelegate(object, globalObjectDelegate);
		// make object global
		bmObjectAccess.bmSetTransactionHandle(object, null);
		bmObjectAccess.bmResetResource(object);
	}

	// Properties and features copying

	private void copyProperties(BmObject tempObject, BmObject object) {
		// Properties are applied one by one through the object's own setter.
		Map<String, String> properties = tempObject.bmGetProperties();
		if (properties != null) {
			for (Map.Entry<String, String> key : properties.entrySet()) {
				object.bmSetProperty(key.getKey(), key.getValue());
			}
		}
	}

	/**
	 * Copies only features that are set on the source, reading raw transient values.
	 */
	private void copyFeatures(BmObject sourceObject, BmObject targetObject) {
		for (EStructuralFeature feature : sourceObject.eClass().getEAllStructuralFeatures()) {
			if (sourceObject.eIsSet(feature)) {
				copyFeatureValue(sourceObject, targetObject, feature);
			}
		}
	}

	/**
	 * Many values are re-added index by index and single values set through the transaction
	 * delegate; null values are skipped.
	 */
	private void copyFeatureValue(BmObject sourceObject, BmObject targetObject, EStructuralFeature feature) {
		Object sourceValue = BmTransientObjectDelegate.INSTANCE.rawGet(sourceObject, feature);
		if (sourceValue != null) {
			if (feature.isMany()) {
				EList<?> sourceList = (EList<?>) sourceValue;
				for (int i = 0; i < sourceList.size(); i++) {
					transactionObjectDelegate.add(targetObject, feature, i, sourceList.get(i));
				}
			} else {
				transactionObjectDelegate.set(targetObject, feature, Notification.NO_INDEX, sourceValue);
			}
		}
	}

	/**
	 * Returns false without touching anything when the new FQN is taken; the old mapping is
	 * removed only after the new one is in place.
	 */
	private boolean updateFqnToResourceMapping(TransactionHandle h, IBmInternalNamespace ns, IFqn oldFqn,
			IFqn oldLowerCaseFqn, IFqn newFqn, IFqn newLowerCaseFqn, int resourceId) {

		// Try registering the new FQN in the mapping first
		if (!fqnMappingManager.addMapping(h.fqnMappingManagerTransactionPart, ns, newFqn, newLowerCaseFqn,
				resourceId)) {
			return false;
		}

		// Now the old FQN is unregistered
		fqnMappingManager.removeMapping(h.fqnMappingManagerTransactionPart, ns, oldFqn, oldLowerCaseFqn, resourceId);

		return true;
	}

	/**
	 * Captures non-derived, set feature values before the delegate is switched; features whose
	 * value comes back null or empty are left out.
	 */
	private Map<EStructuralFeature, Object> processFeatureValuesBeforeDetach(TransactionHandle h, BmObject object) {
		Map<EStructuralFeature, Object> values = new HashMap<>();
		for (EStructuralFeature feature : object.eClass().getEAllStructuralFeatures()) {
			if (!feature.isDerived() && object.eIsSet(feature)) {
				Object value = processFeatureValueBeforeDetach(h, object, feature);
				if (value != null) {
					values.put(feature, value);
				}
			}
		}
		return values;
	}

	/**
	 * Containment children are detached before the parent's values are returned, and are kept in
	 * the result so the detached parent still holds them afterwards.
	 */
	private Object processFeatureValueBeforeDetach(TransactionHandle h, BmObject object, EStructuralFeature feature) {
		Object result = null;
		if (feature.isMany()) {
			int size = transactionObjectDelegate.size(object, feature);
			if (size > 0) {
				List<Object> newList = new ArrayList<>(size);

				// Null elements are skipped in containment lists, so the rebuilt list can be
				// shorter than the original.
				if (feature instanceof EReference && ((EReference) feature).isContainment()) {
					for (int i = 0; i < size; i++) {
						Object item = transactionObjectDelegate.get(object, feature, i, false);
						if (item != null) {
							newList.add(item);
							doDetachObject(h, (BmObject) item);
						}
					}
				} else {
					for (int i = 0; i < size; i++) {
						newList.add(transactionObjectDelegate.get(object, feature, i, false));
					}
				}

				result = newList;
			}
		} else {
			Object value = transactionObjectDelegate.get(object, feature, Notification.NO_INDEX, false);
			if (value != null) {
				result = value;

				if (feature instanceof EReference && ((EReference) feature).isContainment()) {
					doDetachObject(h, (BmObject) value);
				}
			}
		}
		return result;
	}

	/**
	 * Each manager turns its part into its share of the plan; the object data manager also calls
	 * the processor for each affected object.
	 */
	private CommitPlan prepareCommitPlan(TransactionHandle h,
			IAffectedObjectDataProcessor affectedObjectDataProcessor) {
		return new CommitPlan(blobManager.prepareCommitPlan(h.blobManagerTransactionPart),
				backReferenceManager.prepareCommitPlan(h.backReferenceManagerTransactionPart),
				idManager.prepareCommitPlan(h.idManagerTransactionPart),
				byAttributeIndexManager.prepareCommitPlan(h.byAttributeIndexManagerTransactionPart),
				containedObjectIndexManager.prepareCommitPlan(h.containedObjectIndexManagerTransactionPart),
				fqnMappingManager.prepareCommitPlan(h.fqnMappingManagerTransactionPart),
				objectDataManager.prepareCommitPlan(h.objectDataManagerTransactionPart, affectedObjectDataProcessor),
				topObjectIndexManager.prepareCommitPlan(h.topObjectIndexManagerTransactionPart));
	}

	/**
	 * Blob events are added to the matching builders first, then every builder produces its
	 * namespace event with the shared timestamp; null when no namespace produced one.
	 */
	private BmPlatformEvent createEvent(TransactionHandle h, long timestamp) {
		for (IBmInternalNamespace ns : blobManager.getAffectedNamespaces(h.blobManagerTransactionPart)) {
			if (ns.isEventsEnabled() && !h.disableEvents) {
				BmBlobEvent blobEvent = blobManager.createBlobEvent(ns, h.blobManagerTransactionPart);
				if (blobEvent != null) {
					doGetEventBuilder(h, ns).setBlobEvent(blobEvent);
				}
			}
		}

		// Relies on eventBuilders being non-null, which begin guarantees for read-write
		// transactions.
		List<BmEvent> nsEvents = new ArrayList<>(h.eventBuilders.size());
		for (ITransactionEventBuilder eventBuilder : h.eventBuilders.values()) {
			BmEvent nsEvent = eventBuilder.build(timestamp, h.operationId, h.serviceId);
			if (nsEvent != null) {
				nsEvents.add(nsEvent);
			}
		}
		// The list handed to the event is unmodifiable.
		return !nsEvents.isEmpty() ? new BmPlatformEvent(Collections.unmodifiableList(nsEvents)) : null;
	}

	/**
	 * Converts each transient value recorded by addTransientReferenceValue, in registration order.
	 */
	private void ensureAllReferenceValuesPersistable(TransactionHandle h) {
		List<TransientReferenceValue> transientReferenceValues = h.transientReferenceValues;
		if (transientReferenceValues != null) {
			for (TransientReferenceValue referenceValue : transientReferenceValues) {
				processTransientReferenceValue(h, referenceValue);
			}
		}
	}

	/**
	 * A transient value is replaced only if it is still in place (found by identity); values
	 * already overwritten are ignored. The replacement is then registered for back-reference
	 * tracking.
	 */
	private void processTransientReferenceValue(TransactionHandle h, TransientReferenceValue referenceValue) {
		IObjectData contextObjectData = referenceValue.getContextObjectData();
		EStructuralFeature contextFeature = referenceValue.getContextFeature();

		if (contextFeature.isMany()) {
			IManyReferenceValue manyValue = contextObjectData.getManyReferenceValue(contextFeature);
			// -1 means the value is no longer in the list.
			int index = getIndex(manyValue, referenceValue);
			if (index != -1) {
				IReferenceValue persistableValue = createPersistableReferenceValue(h, referenceValue.getTarget(),
						referenceValue.getContextNamespace(), contextObjectData, contextFeature);
				manyValue.setElement(index, persistableValue);

				registerReferenceIfNecessary(h, persistableValue, referenceValue.getContextNamespace(),
						contextObjectData.getObjectId(), contextObjectData.getBmClass().getEClass(), contextFeature);
			}
		} else {
			// Identity comparison, matching the many-valued case.
			if (contextObjectData.getSingleReferenceValue(contextFeature) == referenceValue) {
				IReferenceValue persistableValue = createPersistableReferenceValue(h, referenceValue.getTarget(),
						referenceValue.getContextNamespace(), contextObjectData, contextFeature);
				contextObjectData.setSingleReferenceValue(contextFeature, persistableValue);

				registerReferenceIfNecessary(h, persistableValue, referenceValue.getContextNamespace(),
						contextObjectData.getObjectId(), contextObjectData.getBmClass().getEClass(), contextFeature);
			}
		}
	}

	/**
	 * Throws when the target cannot be connected to this transaction or the factory produces no
	 * value.
	 */
	private IReferenceValue createPersistableReferenceValue(TransactionHandle h, EObject target,
			IBmInternalNamespace contextNs, IObjectData contextObjectData, EStructuralFeature contextFeature) {
		target = connectToTransactionIfNecessary(h, target);

		if (target != null) {
			IReferenceValue persistableValue = referenceValueFactory.createReferenceValue(h, target, contextNs,
					contextObjectData.getObjectId(), contextFeature);
			if (persistableValue != null) {
				return persistableValue;
			}
		}

		throw new BmAssertionException("Failed to persist reference value " + target);
	}

	/**
	 * Attached BM objects are swapped for their instance in this transaction; other objects are
	 * used as they are.
	 */
	private EObject connectToTransactionIfNecessary(TransactionHandle h, EObject object) {
		if (object instanceof BmObject) {
			BmObject bmObject = (BmObject) object;
			if (bmObject.bmGetNamespace() != null) {
				return doGetTransactionalCounterpart(h, (BmObject) object);
			}
		}
		return object;
	}

	/**
	 * Finds the element by identity, not by match, since the exact transient instance must be
	 * replaced.
	 */
	private int getIndex(IManyReferenceValue manyValue, TransientReferenceValue referenceValue) {
		int size = manyValue.size();
		for (int index = 0; index < size; index++) {
			if (manyValue.getElement(index) == referenceValue) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * Changed objects are cut off from their data and become garbage; objects that were only read
	 * keep working on their stored snapshot.
	 */
	private void processObjectOnRollback(IObjectData objectData) {
		BmObject object = objectData.getObject();
		if (object != null) {
			// Any status outside these five fails with an assertion.
			switch (objectData.getStatus()) {
			case CREATED:
			case REMOVED:
			case MODIFIED:
			case RESTORED:
				// disconnect data to prevent further modifications
				// of this object
				bmObjectAccess.bmSetObjectData(object, null);
				bmObjectAccess.bmSetDelegate(object, garbageObjectDelegate);
				// make object garbage
				bmObjectAccess.bmSetTransactionHandle(object, null);
				bmObjectAccess.bmSetNamespace(object, null);
				bmObjectAccess.bmResetSettings(object);
				bmObjectAccess.bmResetResource(object);
				break;
			case INTACT:
				// make the object global so its stored
				// snapshot is used
				makeGlobal(object, objectData.getStoredSnapshot());
				break;
			default:
				throw new BmAssertionException("Unsupported status: " + objectData.getStatus());
			}
		}
	}

	/**
	 * Only modified top objects produce FQN changes; e.g. a rename from "A" to "B" yields one info
	 * with old source "A" and new source "B", and a cleared FQN yields a null new value.
	 */
	private void addUpdatedFqnInfo(IBmInternalNamespace ns, long id, ObjectDataStatus status, IObjectData oldData,
			IObjectData newData, List<IBmUpdatedFqnInfo> updatedFqnInfos) {

		if (status == ObjectDataStatus.MODIFIED && BmIdUtil.isFullTopObjectId(id)) {
			IFqn oldFqn = oldData.getFqn();
			IFqn newFqn = newData.getFqn();

			if (!matchFqns(newFqn, oldFqn)) {
				updatedFqnInfos.add(new UpdatedFqnInfo(ns, id, oldFqn != null ? oldFqn.getSource() : null,
						newFqn != null ? newFqn.getSource() : null));
			}
		}
	}

	/**
	 * Groups affected object ids by resource, one entry per resource in the map.
	 */
	private void addAffectedResourceInfo(IBmInternalNamespace ns, long objectId,
			IBmLongMap<AffectedResourceInfo> affectedResourceInfos) {

		// The mask turns the int resource id into a non-negative long key, e.g. -2 becomes
		// 4294967294; the int cast below restores -2.
		long resourceId = BmIdUtil.extractFullResourceIdFromFullObjectId(objectId) & 0xFFFFFFFFL;
		AffectedResourceInfo affectedResourceInfo = affectedResourceInfos.get(resourceId);
		if (affectedResourceInfo == null) {
			affectedResourceInfo = new AffectedResourceInfo(ns, (int) resourceId);
			affectedResourceInfos.put(resourceId, affectedResourceInfo);
		}
		affectedResourceInfo.objectIds.add(objectId);
	}

	/**
	 * Resources whose top object has no FQN are left out of the result.
	 */
	private List<IBmResourceInfo> buildAffectedResourceInfos(TransactionHandle h,
			IBmLongMap<AffectedResourceInfo> affectedResourceInfos) {

		List<IBmResourceInfo> result = new ArrayList<>();
		for (IBmLongMap.IEntry<AffectedResourceInfo> entry : affectedResourceInfos.entryIterable()) {
			AffectedResourceInfo sourceInfo = entry.getValue();
			IBmResourceInfo resourceInfo = createResourceInfo(h, sourceInfo.ns, sourceInfo.resourceId,
					Collections.unmodifiableList(sourceInfo.objectIds));
			if (resourceInfo != null) {
				result.add(resourceInfo);
			}
		}
		return Collections.unmodifiableList(result);
	}

	/**
	 * Reads the top object even if removed; removed resources report null affected ids and the
	 * removed flag.
	 */
	private ResourceInfo createResourceInfo(TransactionHandle h, IBmInternalNamespace ns, int resourceId,
			List<Long> affectedObjectIds) {

		long topObjectId = BmIdUtil.buildFullTopObjectId(resourceId);
		IObjectData topObjectData = objectDataManager
				.getObjectDataIgnoreRemovedFlag(h.objectDataManagerTransactionPart, ns, topObjectId);
		// A resource touched by a commit must have top object data in this transaction.
		BmAssert.isNotNull(topObjectData);

		IFqn fqn = topObjectData.getFqn();
		if (fqn == null) {
			// Skip top objects without FQN
			return null;
		}

		boolean removed = topObjectData.getStatus() == ObjectDataStatus.REMOVED;
		return new ResourceInfo(ns, topObjectId, fqn.getSource(), topObjectData.getBmClass().getEClass(),
				removed ? null : affectedObjectIds, removed);
	}

	/**
	 * Only resources and blobs are supported as contested entities.
	 */
	private String getEntityRepresentationForDebug(BmEntityType type, IBmInternalNamespace ns, Object id) {
		switch (type) {
		case RESOURCE:
			return getResourceRepresentationForDebug(ns, (Integer) id);
		case BLOB:
			return getBlobRepresentationForDebug((String) id);
		default:
			throw new BmAssertionException("Unsupported entity type: " + type);
		}
	}

	/**
	 * Produces e.g. resource #12 ("Catalog.Goods"), or just resource #12 when no FQN is known.
	 */
	private String getResourceRepresentationForDebug(IBmInternalNamespace ns, int resourceId) {
		StringBuilder sb = new StringBuilder("resource #");
		sb.append(resourceId);
		String fqn = getFqn(ns, resourceId);
		if (fqn != null) {
			sb.append(" (\"");
			sb.append(fqn);
			sb.append("\")");
		}
		return sb.toString();
	}

	/**
	 * Produces blob "name" for the given FQN.
	 */
	private String getBlobRepresentationForDebug(String id) {
		return "blob \"" + id + "\"";
	}

	/**
	 * Peeks committed data without locks; null when the top object or its FQN is missing.
	 */
	private String getFqn(IBmInternalNamespace ns, int resourceId) {
		IObjectData objectData = objectDataManager.peekObjectData(ns,
				BmIdUtil.buildFullTopObjectId(resourceId));
		if (objectData != null) {
			IFqn fqn = objectData.getFqn();
			if (fqn != null) {
				return fqn.getSource();
			}
		}
		return null;
	}

	/**
	 * A failing handler is logged and the remaining handlers still run; nothing is rethrown to the
	 * committer.
	 */
	private void invokePostCommitHandlers(TransactionHandle h) {
		if (h.postCommitHandlers != null) {
			for (Runnable handler : h.postCommitHandlers) {
				try {
					handler.run();
				} catch (Throwable t) {
					logger.logError("Post-commit handling error", t);
				}
			}
		}
	}

	/**
	 * True when the class is flagged for indexing and its configured top container type is a
	 * supertype of the actual top object's class; e.g. a type indexed under X is indexed in a top
	 * object of a subclass of X.
	 */
	private boolean isIndexedContainedObject(TransactionHandle h, IBmInternalNamespace ns, IBmClass bmClass, long id) {
		if (!bmClass.isIndexedContainedObjectType()) {
			return false;
		}

		IObjectData topObjectData = objectDataManager.getObjectDataIgnoreRemovedFlag(h.objectDataManagerTransactionPart,
				ns, BmIdUtil.getCorrespondingFullTopObjectId(id));
		// The top object's data must exist, even when it is flagged as removed.
		BmAssert.isNotNull(topObjectData);

		return bmClass.getIndexedContainedObjectTopContainerType()
				.isSuperTypeOf(topObjectData.getBmClass().getEClass());
	}

	// -- Checks -- //

	private static void checkNamespaceActive(IBmInternalNamespace ns) {
		// An inactive namespace, or one without a primary store, fails with IllegalStateException.
		if (!ns.isActive()) {
			throw new IllegalStateException(String.format("The namespace '%s' is inactive", ns.getName()));
		}

		if (ns.getPrimaryStore() == null) {
			throw new IllegalStateException(String.format("The namespace '%s' is not assigned primary store", ns.getName()));
		}
	}

	/**
	 * Fails once doDisposeTransaction has cleared the flag, i.e. after commit or rollback.
	 */
	private static void checkActive(TransactionHandle h) {
		if (!h.active) {
			throw new IllegalStateException("Transaction is not active");
		}
	}

	/**
	 * Throws the public cancellation exception after cancel has been called.
	 */
	private static void checkNotCancelled(TransactionHandle h) {
		if (h.cancelled) {
			throw new BmTransactionCancelledException();
		}
	}

	/**
	 * Handle-level check; the store-level overload below checks the data store instead.
	 */
	private static void checkModificationsAllowed(TransactionHandle h) {
		if (h.readOnly) {
			throw new BmAssertionException("Modifications are not allowed in read-only transactions");
		}
	}

	/**
	 * New top objects and blobs are created in the primary store, so that store must be writable.
	 */
	private static void checkPrimaryStoreModificationsAllowed(IBmInternalNamespace ns) {
		checkModificationsAllowed(ns.getPrimaryStore());
	}

	/**
	 * The store is encoded in the object id; a missing store fails the assertion.
	 */
	private static void checkObjectStoreModificationsAllowed(IBmInternalNamespace ns, long objectId) {
		IBmInternalNamespaceDataStore store = ns.getStoreById(BmIdUtil.extractStoreIdFromFullObjectId(objectId));
		BmAssert.isNotNull(store);
		checkModificationsAllowed(store);
	}

	/**
	 * A blob's store comes from its handle.
	 */
	private static void checkBlobStoreModificationsAllowed(IBmInternalNamespace ns, IBlobHandle handle) {
		IBmInternalNamespaceDataStore store = handle.getStore();
		BmAssert.isNotNull(store);
		checkModificationsAllowed(store);
	}

	/**
	 * Read-only stores reject every modification path in this service.
	 */
	private static void checkModificationsAllowed(IBmNamespaceDataStore store) {
		if (store.isReadOnly()) {
			throw new BmAssertionException(String.format("Modifications are not allowed in store '%s'", store.getName()));
		}
	}

	private static void checkThread(TransactionHandle h) {
	}

	/**
	 * One transaction per thread: the thread binding must be empty.
	 */
	private void checkExistingTransactions() {
		if (threadLocalTransactionHolder.getTransaction() != null) {
			throw new BmAssertionException("Cannot open more than one transaction in one thread");
		}
	}

	/**
	 * Indexed lookups require the class flag; other classes fail with an assertion naming the
	 * EClass.
	 */
	private static void checkContainedObjectTypeIndexed(IBmClass bmClass) {
		if (!bmClass.isIndexedContainedObjectType()) {
			throw new BmAssertionException("Not indexed class " + bmClass.getEClass());
		}
	}

	// -- Internal classes -- //

	private final class TransactionHandle implements ITransactionHandle {

		/**
		 * Per-transaction state, read and written only under this object's monitor; the final
		 * fields are fixed at begin, the others are created lazily or changed during the
		 * transaction.
		 */
		final boolean readOnly;
		final boolean recordModifications;
		final boolean rollbackOnly;
		final boolean disableEvents;

		final Object operationId;
		final Object serviceId;
		final Object lockManagerRegistrationHandle;
		final ITransactionPart blobManagerTransactionPart;
		final ITransactionPart backReferenceManagerTransactionPart;
		final ITransactionPart idManagerTransactionPart;
		final ITransactionPart byAttributeIndexManagerTransactionPart;
		final ITransactionPart containedObjectIndexManagerTransactionPart;
		final ITransactionPart fqnMappingManagerTransactionPart;
		final ITransactionPart objectDataManagerTransactionPart;
		final ITransactionPart topObjectIndexManagerTransactionPart;

		/**
		 * Per-namespace builders; null for read-only handles until first needed.
		 */
		Map<IBmInternalNamespace, ITransactionEventBuilder> eventBuilders;

		/**
		 * Cache of the most recently returned builder, checked before the map.
		 */
		ITransactionEventBuilder lastUsedEventBuilder;

		/**
		 * BmBlob instances handed out by this handle, keyed by namespace and FQN; cleared on
		 * dispose.
		 */
		Map<FullBlobId, BmBlob> blobs;

		/**
		 * Reference values awaiting conversion at commit; null until the first one is added.
		 */
		List<TransientReferenceValue> transientReferenceValues;

		/**
		 * Run after a successful commit; null when none were added.
		 */
		List<Runnable> postCommitHandlers;

		// Platform API

		TransactionResourceSet resourceSet;
		/**
		 * User-facing facade set in begin.
		 */
		IBmInternalPlatformTransaction transaction;

		// Legacy API
		Map<IBmInternalNamespace, IBmInternalTransaction> legacyTransactions;

		/**
		 * Set by cancel, possibly from another thread, always under this monitor.
		 */
		boolean cancelled;
		/**
		 * True from begin until doDisposeTransaction; checked by every guarded operation and
		 * iterator wrapper.
		 */
		boolean active;

		/**
		 * Only stores arguments; the facade, builder map and active flag are set by begin under
		 * the monitor.
		 */
		TransactionHandle(boolean readOnly, boolean recordModifications, boolean rollbackOnly, boolean disableEvents,
				Object operationId, Object serviceId, Object lockManagerRegistrationHandle,
				ITransactionPart blobManagerTransactionPart, ITransactionPart backReferenceManagerTransactionPart,
				ITransactionPart idManagerTransactionPart, ITransactionPart byAttributeIndexManagerTransactionPart,
				ITransactionPart containedObjectIndexManagerTransactionPart,
				ITransactionPart fqnMappingManagerTransactionPart, ITransactionPart objectDataManagerTransactionPart,
				ITransactionPart topObjectIndexManagerTransactionPart) {
			this.readOnly = readOnly;
			this.recordModifications = recordModifications;
			this.rollbackOnly = rollbackOnly;
			this.disableEvents = disableEvents;

			this.operationId = operationId;
			this.serviceId = serviceId;
			this.lockManagerRegistrationHandle = lockManagerRegistrationHandle;
			this.blobManagerTransactionPart = blobManagerTransactionPart;
			this.backReferenceManagerTransactionPart = backReferenceManagerTransactionPart;
			this.idManagerTransactionPart = idManagerTransactionPart;
			this.byAttributeIndexManagerTransactionPart = byAttributeIndexManagerTransactionPart;
			this.containedObjectIndexManagerTransactionPart = containedObjectIndexManagerTransactionPart;
			this.fqnMappingManagerTransactionPart = fqnMappingManagerTransactionPart;
			this.objectDataManagerTransactionPart = objectDataManagerTransactionPart;
			this.topObjectIndexManagerTransactionPart = topObjectIndexManagerTransactionPart;
		}

		@Override
		public boolean isReadOnly() {
			return readOnly;
		}

		@Override
		public Object getLockManagerRegistrationHandle() {
			return lockManagerRegistrationHandle;
		}

		@Override
		public ITransactionPart getBlobManagerTransactionPart() {
			return blobManagerTransactionPart;
		}

		@Override
		public ITransactionPart getBackReferenceManagerTransactionPart() {
			return backReferenceManagerTransactionPart;
		}

		@Override
		public ITransactionPart getIdManagerTransactionPart() {
			return idManagerTransactionPart;
		}

		@Override
		public ITransactionPart getByAttributeIndexManagerTransactionPart() {
			return byAttributeIndexManagerTransactionPart;
		}

		@Override
		public ITransactionPart getContainedObjectIndexManagerTransactionPart() {
			return containedObjectIndexManagerTransactionPart;
		}

		@Override
		public ITransactionPart getFqnMappingManagerTransactionPart() {
			return fqnMappingManagerTransactionPart;
		}

		@Override
		public ITransactionPart getObjectDataManagerTransactionPart() {
			return objectDataManagerTransactionPart;
		}

		@Override
		public ITransactionPart getTopObjectIndexManagerTransactionPart() {
			return topObjectIndexManagerTransactionPart;
		}

		@Override
		public IBmInternalPlatformTransaction getUserTransactionFacade() {
			return transaction;
		}

		/**
		 * One legacy facade per namespace, created on first request and reused afterwards.
		 */
		@Override
		public IBmInternalTransaction getNamespaceBoundTransactionFacade(IBmInternalNamespace namespace) {
			if (legacyTransactions == null) {
				legacyTransactions = new HashMap<>();
			}
			IBmInternalTransaction legacyTransaction = legacyTransactions.get(namespace);
			if (legacyTransaction == null) {
				legacyTransaction = new Transaction(this, namespace, TransactionService.this);
				legacyTransactions.put(namespace, legacyTransaction);
			}
			return legacyTransaction;
		}

		/**
		 * Created on first use and closed by doDisposeTransaction if it was ever created.
		 */
		@Override
		public IBmInternalResourceSet getResourceSet() {
			if (resourceSet == null) {
				resourceSet = new TransactionResourceSet(this, TransactionService.this, namespaceManager,
						externalUriResolverRegistry, platformStateHolder);
			}
			return resourceSet;
		}
	}

	/**
	 * Blob cache key: namespace compared by identity, FQN by string equality.
	 */
	private static class FullBlobId {
		final IBmInternalNamespace ns;
		final String fqn;

		FullBlobId(IBmInternalNamespace ns, String fqn) {
			this.ns = ns;
			this.fqn = fqn;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else if (obj == null) {
				return false;
			} else if (obj.getClass() != FullBlobId.class) {
				return false;
			} else {
				FullBlobId other = (FullBlobId) obj;
				// The namespace is compared by identity, consistent with the identity-keyed
				// namespace maps elsewhere.
				return other.ns == ns && other.fqn.equals(fqn);
			}
		}

		@Override
		public int hashCode() {
			// Combines both parts, e.g. with namespace hash 1 and FQN hash 2 it yields 31 * 32 + 2
			// = 994.
			return 31 * (31 + ns.hashCode()) + fqn.hashCode();
		}
	}

	/**
	 * Collects the ids of affected objects of one resource during a change-recording commit.
	 */
	private static class AffectedResourceInfo {
		final IBmInternalNamespace ns;
		final int resourceId;
		final List<Long> objectIds;

		AffectedResourceInfo(IBmInternalNamespace ns, int resourceId) {
			this.ns = ns;
			this.resourceId = resourceId;
			objectIds = new ArrayList<>();
		}
	}

	/**
	 * Makes a lazily evaluated iterator fail with IllegalStateException once its transaction is
	 * disposed, instead of reading disposed parts.
	 */
	private static final class TransactionBoundIteratorWrapper<T> implements Iterator<T> {

		private final TransactionHandle transactionHandle;
		private final Iterator<T> iterator;

		TransactionBoundIteratorWrapper(TransactionHandle transactionHandle, Iterator<T> iterator) {
			this.transactionHandle = transactionHandle;
			this.iterator = iterator;
		}

		@Override
		public boolean hasNext() {
			boolean hasNext;
			// Each step is checked and performed under the handle monitor, so it cannot interleave
			// with commit or rollback.
			synchronized (transactionHandle) {
				checkActive(transactionHandle);
				hasNext = iterator.hasNext();
			}
			return hasNext;
		}

		@Override
		public T next() {
			T next;
			synchronized (transactionHandle) {
				checkActive(transactionHandle);
				next = iterator.next();
			}
			return next;
		}
	}

	/**
	 * Long-valued version of the wrapper, with the same per-step check.
	 */
	private static final class TransactionBoundLongIteratorWrapper implements IBmLongIterator {

		private final TransactionHandle transactionHandle;
		private final IBmLongIterator iterator;

		TransactionBoundLongIteratorWrapper(TransactionHandle transactionHandle, IBmLongIterator iterator) {
			this.transactionHandle = transactionHandle;
			this.iterator = iterator;
		}

		@Override
		public boolean hasNext() {
			boolean hasNext;
			synchronized (transactionHandle) {
				checkActive(transactionHandle);
				hasNext = iterator.hasNext();
			}
			return hasNext;
		}

		@Override
		public long next() {
			long next;
			synchronized (transactionHandle) {
				checkActive(transactionHandle);
				next = iterator.next();
			}
			return next;
		}
	}

	/**
	 * Chooses the object wrapper for Iterator arguments.
	 */
	private static <T> Iterator<T> createTransactionBoundWrapper(TransactionHandle h, Iterator<T> iterator) {
		return new TransactionBoundIteratorWrapper<>(h, iterator);
	}

	/**
	 * Chooses the long wrapper for IBmLongIterator arguments.
	 */
	private static IBmLongIterator createTransactionBoundWrapper(TransactionHandle h, IBmLongIterator iterator) {
		return new TransactionBoundLongIteratorWrapper(h, iterator);
	}

	/**
	 * Equal when both are null or the same instance, or both are non-null and match; one null and
	 * one non-null never match.
	 */
	private static boolean matchFqns(IFqn fqn1, IFqn fqn2) {
		return fqn1 == fqn2 || fqn1 != null && fqn2 != null && fqn1.match(fqn2);
	}
}
