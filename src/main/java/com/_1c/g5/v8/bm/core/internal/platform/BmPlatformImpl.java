/*
 * Implements the platform facade: it starts and stops the engine, manages namespace data stores
 * and namespaces, and opens transactions. Most store and namespace operations run inside an
 * orchestrator begin/end pair, with the end call in a finally block. Transaction methods instead
 * require the platform state to be RUNNING. Startup runs in this order: the orchestrator's start
 * phase, the lifecycle manager's startup, one BmEngine per existing namespace, the end of the
 * start phase, and finally the async checkpoint runner. Shutdown stops the checkpoint runner first
 * and then runs the close phase.
 */
package com._1c.g5.v8.bm.core.internal.platform;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmNamespaceConfiguration;
import com._1c.g5.v8.bm.core.BmPlatform;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmNamespaceDataStore;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.bm.core.internal.IAsyncCheckpointRunner;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IEngineDelegate;
import com._1c.g5.v8.bm.core.internal.IMonitoringService;
import com._1c.g5.v8.bm.core.internal.INamespaceDataStoreManager;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IObjectDataStore;
import com._1c.g5.v8.bm.core.internal.IPlatformLifecycleManager;
import com._1c.g5.v8.bm.core.internal.IPlatformOrchestrator;
import com._1c.g5.v8.bm.core.internal.IPlatformStateHolder;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.internal.PlatformState;
import com._1c.g5.v8.bm.core.internal.engine.BmEngine;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.DataRegionManager;
import com._1c.g5.v8.bm.core.internal.object.ObjectDataCache;
import com._1c.g5.v8.bm.core.monitoring.IBmMonitoringEventListener;
import com.google.inject.Inject;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.eclipse.emf.ecore.EPackage;

/**
 * Public interface arguments are cast to their internal counterparts, so passing a store or
 * namespace that is not an internal instance fails with a ClassCastException.
 */
public final class BmPlatformImpl extends BmPlatform {
	
	private final IPlatformLifecycleManager lifecycleManager;
	private final IEngineDelegate engineDelegate;
	/**
	 * Every begin call made on the orchestrator must be matched by its end call, which is why each
	 * call site closes it in a finally block.
	 */
	private final IPlatformOrchestrator orchestrator;
	private final IPlatformStateHolder platformStateHolder;
	private final INamespaceDataStoreManager namespaceDataStoreManager;
	private final INamespaceManager namespaceManager;
	private final DataRegionManager dataRegionManager;
	private final IObjectDataStore objectDataStore;
	private final ITransactionService transactionService;
	private final IAsyncCheckpointRunner asyncCheckpointRunner;
	/**
	 * Called synchronously to force a checkpoint before a store is exported, snapshotted or
	 * deleted, so those steps work on data already written by the checkpoint.
	 */
	private final Checkpointer checkpointer;
	private final ICriticalErrorHandler criticalErrorHandler;
	private final IMonitoringService monitoringService;
	private final IBmClassManager bmClassManager;

	/**
	 * Only keeps the injected collaborators; no startup work happens until start is called.
	 */
	@Inject
	public BmPlatformImpl(IPlatformLifecycleManager lifecycleManager, IPlatformOrchestrator orchestrator,
			IPlatformStateHolder platformStateHolder, IEngineDelegate engineDelegate,
			INamespaceDataStoreManager namespaceDataStoreManager, INamespaceManager namespaceManager, DataRegionManager dataRegionManager,
			IObjectDataStore objectDataStore, ITransactionService transactionService,
			IAsyncCheckpointRunner asyncCheckpointRunner, Checkpointer checkpointer,
			ICriticalErrorHandler criticalErrorHandler, IMonitoringService monitoringService, IBmClassManager bmClassManager) {
		this.lifecycleManager = lifecycleManager;
		this.orchestrator = orchestrator;
		this.platformStateHolder = platformStateHolder;
		this.engineDelegate = engineDelegate;
		this.namespaceDataStoreManager = namespaceDataStoreManager;
		this.namespaceManager = namespaceManager;
		this.dataRegionManager = dataRegionManager;
		this.objectDataStore = objectDataStore;
		this.transactionService = transactionService;
		this.asyncCheckpointRunner = asyncCheckpointRunner;
		this.checkpointer = checkpointer;
		this.criticalErrorHandler = criticalErrorHandler;
		this.monitoringService = monitoringService;
		this.bmClassManager = bmClassManager;
	}

	/**
	 * Starts the engine.
	 *
	 */
	public void start() {
		// Stays false if startPlatform or engine creation throws; the finally block then reports a
		// failed start through endStart(false), and the exception still propagates.
		boolean successful = false;
		orchestrator.beginStart();
		try {
			lifecycleManager.startPlatform();
			// Each namespace known after lifecycle startup gets a new BmEngine bound to itself and
			// the shared engine delegate; createNamespace does the same for namespaces added
			// later.
			for(IBmInternalNamespace ns: namespaceManager.getAllNamespaces()) {
				ns.setEngine(new BmEngine(ns, engineDelegate));
			}
			successful = true;
		} finally {
			orchestrator.endStart(successful);
		}
		// Runs outside the try block, so the checkpoint runner is not started when startup threw.
		asyncCheckpointRunner.start();				
	}

	/**
	 * Stops the engine.
	 *
	 */
	@Override
	public void stop() {
		// Halted before the close phase begins, so the background checkpoint runner is no longer
		// started when stopPlatform runs.
		asyncCheckpointRunner.stop(false);
				
		// endClose is still called if stopPlatform throws, so the orchestrator leaves the close
		// phase either way.
		orchestrator.beginClose();
		try {
			lifecycleManager.stopPlatform(false);
		} finally {
			orchestrator.endClose();
		}
	}

	@Override
	public IBmNamespaceDataStore getNamespaceDataStore(String name) {
		// The finally block always ends the service operation, including when the store manager
		// throws.
		orchestrator.beginServiceOperation();
		try {
			return namespaceDataStoreManager.getStore(name);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public IBmNamespaceDataStore createNamespaceDataStore(String name) {
		orchestrator.beginServiceOperation();
		try {
			return namespaceDataStoreManager.createStore(name);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public IBmNamespaceDataStore connectExternalNamespaceDataStore(String name, Path path) {
		orchestrator.beginServiceOperation();
		try {
			return namespaceDataStoreManager.connectExternalStore(name, path);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void disconnectExternalNamespaceDataStore(IBmNamespaceDataStore store) {
		orchestrator.beginServiceOperation();
		try {
			// An IllegalStateException is thrown here if any namespace still has this store
			// assigned, and the store is then left connected.
			checkStoreNotUsed(store);
			namespaceDataStoreManager.disconnectExternalStore((IBmInternalNamespaceDataStore) store);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public IBmNamespaceDataStore createNamespaceDataStoreReadOnlyCopy(String name,
			IBmNamespaceDataStore originalStore) {
		orchestrator.beginServiceOperation();
		try {
			return namespaceDataStoreManager.createStoreReadOnlyCopy(name, (IBmInternalNamespaceDataStore) originalStore);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public IBmNamespaceDataStore createNamespaceDataStoreReadWriteCopy(String name,
			IBmNamespaceDataStore originalStore) {
		orchestrator.beginServiceOperation();
		try {
			return namespaceDataStoreManager.createStoreReadWriteCopy(name, (IBmInternalNamespaceDataStore) originalStore);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void forbidNamespaceDataStoreWriteAccess(IBmNamespaceDataStore store) {
		orchestrator.beginServiceOperation();
		try {
			namespaceDataStoreManager.forbidStoreWriteAccess((IBmInternalNamespaceDataStore) store);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void exportNamespaceDataStore(IBmNamespaceDataStore store, Path destinationPath) {
		orchestrator.beginServiceOperation();
		try {
			// A failed checkpoint (IgniteCheckedException) is rethrown as
			// BmCriticalErrorException. That exception is unchecked, because the method declares
			// no checked exceptions. The export is skipped in that case.
			checkpointer.runCheckpoint();
			namespaceDataStoreManager.exportStore((IBmInternalNamespaceDataStore) store, destinationPath);
		} catch (IgniteCheckedException e) {
			throw new BmCriticalErrorException("Failed to export store", e);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void saveNamespaceDataStoreSnapshot(IBmNamespaceDataStore store, OutputStream out) {
		orchestrator.beginServiceOperation();
		try {
			// Same sequence as export: checkpoint first, then the snapshot is written to the
			// caller's stream.
			checkpointer.runCheckpoint();
			namespaceDataStoreManager.saveStoreSnapshot((IBmInternalNamespaceDataStore) store, out);
		} catch (IgniteCheckedException e) {
			throw new BmCriticalErrorException("Failed to delete store", e);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void applyNamespaceDataStoreSnapshot(IBmNamespaceDataStore store, InputStream in) {
		orchestrator.beginServiceOperation();
		try {
			// Clears the whole process-wide object data cache, not only entries of this store,
			// before the snapshot replaces the store's contents. Otherwise object data cached from
			// before the snapshot could still be read afterwards.
			ObjectDataCache.getInstance().removeAll();
			namespaceDataStoreManager.applyStoreSnapshot((IBmInternalNamespaceDataStore) store, in);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public IBmNamespaceDataStore createNamespaceDataStoreFromSnapshot(String name, InputStream in) {
		orchestrator.beginServiceOperation();
		try {
			// Unlike export and snapshot saving, creating a store from a snapshot runs no
			// checkpoint first.
			return namespaceDataStoreManager.createStoreFromSnapshot(name, in);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void deleteNamespaceDataStore(IBmNamespaceDataStore store) {
		orchestrator.beginServiceOperation();
		try {
			// The order is: check the store is unassigned, then checkpoint, then delete. An
			// assigned store fails before any checkpoint runs.
			checkStoreNotUsed(store);
			checkpointer.runCheckpoint();
			namespaceDataStoreManager.deleteStore((IBmInternalNamespaceDataStore) store);
		} catch (IgniteCheckedException e) {
			throw new BmCriticalErrorException("Failed to delete store", e);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public IBmNamespace createNamespace(String name, BmNamespaceConfiguration configuration) {
		orchestrator.beginServiceOperation();
		try {
			// Only the events flag is read from the configuration; a null configuration causes a
			// NullPointerException before any namespace is created.
			IBmInternalNamespace ns =  namespaceManager.createNamespace(name, configuration.isEnableEvents());
			// The engine is attached before the namespace is returned, matching what start does
			// for existing namespaces.
			ns.setEngine(new BmEngine(ns, engineDelegate));
			return ns;
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void assignPrimaryStore(IBmNamespace namespace, IBmNamespaceDataStore store) {
		orchestrator.beginServiceOperation();
		try {
			namespaceManager.assignPrimaryStore((IBmInternalNamespace) namespace, (IBmInternalNamespaceDataStore) store);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void unassignPrimaryStore(IBmNamespace namespace) {
		orchestrator.beginServiceOperation();
		try {
			namespaceManager.unassignPrimaryStore((IBmInternalNamespace) namespace);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void assignSecondaryStore(IBmNamespace namespace, IBmNamespaceDataStore store) {
		orchestrator.beginServiceOperation();
		try {
			namespaceManager.assignSecondaryStore((IBmInternalNamespace) namespace, (IBmInternalNamespaceDataStore) store);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void unassignSecondaryStore(IBmNamespace namespace, IBmNamespaceDataStore store) {
		orchestrator.beginServiceOperation();
		try {
			namespaceManager.unassignSecondaryStore((IBmInternalNamespace) namespace, (IBmInternalNamespaceDataStore) store);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void assignStore(IBmNamespace namespace, IBmNamespaceDataStore store) {
		// Alias for the primary-store variant; the bracketing with the orchestrator happens once,
		// inside that method.
		assignPrimaryStore(namespace, store);
	}

	@Override
	public void unassignStore(IBmNamespace namespace) {
		// Alias for unassignPrimaryStore.
		unassignPrimaryStore(namespace);
	}

	@Override
	public void activateNamespace(IBmNamespace namespace) {
		orchestrator.beginServiceOperation();
		try {
			namespaceManager.markActive((IBmInternalNamespace) namespace);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void deactivateNamespace(IBmNamespace namespace) {
		orchestrator.beginServiceOperation();
		try {
			namespaceManager.markInactive((IBmInternalNamespace) namespace);
		} finally {
			orchestrator.endServiceOperation();
		}
	}

	@Override
	public void deleteNamespace(IBmNamespace namespace) {
		orchestrator.beginServiceOperation();
		try {
			namespaceManager.deleteNamespace((IBmInternalNamespace) namespace);
		} finally {
			orchestrator.endServiceOperation();
		}
	}
	
	@Override
	public IBmNamespace getNamespace(String name) {
		// This read and the two collection getters below use no orchestrator bracketing and no
		// running-state check.
		return namespaceManager.getNamespaceByName(name);
	}
	
	@Override
	public Collection<IBmNamespace> getAllNamespaces() {
		// List.copyOf returns an unmodifiable list, so callers cannot change the manager's
		// collection and do not see namespaces added later. It also throws NullPointerException if
		// the source contains a null element.
		return List.copyOf(namespaceManager.getAllNamespaces());
	}

	@Override
	public Collection<IBmNamespaceDataStore> getAllNamespaceDataStores() {
		return List.copyOf(namespaceDataStoreManager.getAllStores());
	}

	@Override
	public void addMonitoringEventListener(IBmMonitoringEventListener listener) {
		// Listener registration goes straight to the monitoring service, without orchestrator
		// bracketing or a state check.
		monitoringService.addMonitoringEventListener(listener);
	}
	
	@Override
	public void removeMonitoringEventListener(IBmMonitoringEventListener listener) {
		monitoringService.removeMonitoringEventListener(listener);
	}
	
	@Override
	public IBmPlatformTransaction beginReadOnlyTransaction() {
		// Each transaction method first rejects calls when the platform is not RUNNING, then
		// returns the user-facing facade of the handle created by the transaction service.
		checkRunning();
		ITransactionHandle transactionHandle = transactionService.beginReadOnlyTransaction(false);
		return transactionHandle.getUserTransactionFacade();
	}

	@Override
	public IBmPlatformTransaction beginReadOnlyTransaction(boolean lightweight) {
		checkRunning();
		ITransactionHandle transactionHandle = transactionService.beginReadOnlyTransaction(lightweight);
		return transactionHandle.getUserTransactionFacade();
	}

	@Override
	public IBmPlatformTransaction beginReadWriteTransaction() {
		checkRunning();
		// The overloads show how the five arguments map: trackModifications, the non-committable
		// flag, disableEvents, operationId and serviceId. This plain overload passes false, false,
		// false, null, null.
		ITransactionHandle transactionHandle = transactionService.beginReadWriteTransaction(false, false, false, null, null);
		return transactionHandle.getUserTransactionFacade();
	}
	
	@Override
	public IBmPlatformTransaction beginReadWriteTransaction(boolean trackModifications) {
		checkRunning();
		ITransactionHandle transactionHandle = transactionService.beginReadWriteTransaction(trackModifications, false, false, null, null); 
		return transactionHandle.getUserTransactionFacade();
	}

	@Override
	public IBmPlatformTransaction beginReadWriteTransaction(boolean trackModifications, Object operationId, Object serviceId) {
		checkRunning();
		ITransactionHandle transactionHandle = transactionService.beginReadWriteTransaction(trackModifications, false, false, operationId, serviceId); 
		return transactionHandle.getUserTransactionFacade();
	}
	
	@Override
	public IBmPlatformTransaction beginReadWriteTransaction(boolean trackModifications, boolean disableEvents, Object operationId, Object serviceId) {
		checkRunning();
		// The second argument stays false here; only beginNonCommittableTransaction passes true.
		ITransactionHandle transactionHandle = transactionService.beginReadWriteTransaction(trackModifications, false, disableEvents, operationId, serviceId); 
		return transactionHandle.getUserTransactionFacade();
	}

	@Override
	public IBmPlatformTransaction beginNonCommittableTransaction() {
		checkRunning();
		// Same call as a plain read-write transaction, except the second argument is true.
		ITransactionHandle transactionHandle = transactionService.beginReadWriteTransaction(false, true, false, null, null);
		return transactionHandle.getUserTransactionFacade();
	}

	@Override
	public IBmPlatformTransaction getCurrentTransaction() {
		checkRunning();
		ITransactionHandle transactionHandle = transactionService.getCurrentTransactionHandle();
		// Returns null when the calling context has no current transaction; a non-running platform
		// still throws first.
		return transactionHandle != null ? transactionHandle.getUserTransactionFacade() : null;
	}


	@Override
	public void reduceMemoryFootprint() {
	}
	
	@Override
	public long getApproximateStoreSize(IBmNamespaceDataStore store) {
		// The only method here with an explicit null check; a null store fails with this message
		// instead of a later exception.
		BmAssert.isLegal(store != null, "Argument 'store' may not be null");
		// Brackets the size query as a transaction on the orchestrator rather than as a service
		// operation.
		orchestrator.beginTransaction();
		try {
			return namespaceDataStoreManager.getStoreSize((IBmInternalNamespaceDataStore) store);
		} finally {
			orchestrator.endTransaction();
		}
	}

	@Override
	public void registerPackages(Collection<EPackage> ePackages) {
		// Delegates package registration with no state check and no orchestrator bracketing.
		bmClassManager.registerPackages(ePackages);		
	}
	
	private void checkRunning() {
		// Every state other than RUNNING is rejected, including the start and close phases.
		if (platformStateHolder.getPlatformState() != PlatformState.RUNNING) {
			throw new IllegalStateException("The engine is not in 'running' state");
		}
	}
	
	private void checkStoreNotUsed(IBmNamespaceDataStore store) {
		// The store counts as in use if any namespace reports it as assigned; the error names both
		// the store and that namespace.
		IBmInternalNamespace ns = namespaceManager.getNamespaceByAssignedStore((IBmInternalNamespaceDataStore) store);
		if (ns != null) {
			throw new IllegalStateException(String.format("Store '%s' is assigned to namespace '%s'", 
					store.getName(), ns.getName()));	
		}
	}

}
