package com._1c.g5.v8.bm.core.internal.lifecycle;

import com._1c.g5.v8.bm.core.BmCompatibleModelChangeException;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmIncompatibleModelChangeException;
import com._1c.g5.v8.bm.core.BmTooNewDataFormatException;
import com._1c.g5.v8.bm.core.BmTooNewModelVersionException;
import com._1c.g5.v8.bm.core.BmTooOldDataFormatException;
import com._1c.g5.v8.bm.core.BmTooOldModelVersionException;
import com._1c.g5.v8.bm.core.IBmLogger;
import com._1c.g5.v8.bm.core.internal.IBlobManager;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexStoreRegistry;
import com._1c.g5.v8.bm.core.internal.INamespaceDataStoreManager;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IPlatformLifecycleManager;
import com._1c.g5.v8.bm.core.internal.IPlatformStateHolder;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.PlatformMetaInfo;
import com._1c.g5.v8.bm.core.internal.PlatformState;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.DataRegionManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreConfigurationStore;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.persistence.wal.OperationExecutor;
import org.apache.ignite.internal.persistence.wal.OperationSerializer;
import org.apache.ignite.internal.persistence.wal.WalManager;

/**
 * Component responsible for resources life-cycle.
 *
 */
public final class PlatformLifecycleManager implements IPlatformLifecycleManager {

	// Legacy data format version, backward compatible with IGNITED_STORE_DATA_FORMAT_VERSION
	private static final int XTEXT_STORE_DATA_FORMAT_VERSION = 100;

	// Intermediate data format version
	private static final int IGNITED_STORE_DATA_FORMAT_VERSION = 101;

	// Current data format version, written to the meta-information file
	private static final int DATA_FORMAT_VERSION = 102;

	private final Path metaInfoPath;
	private final boolean shutdownExecutorService;
	private final StoreConfigurationStore storeConfigurationStore;
	private final DataRegionManager dataRegionManager;
	private final StoreManager storeManager;
	private final WalManager walManager;
	private final Checkpointer checkpointer;
	private final INamespaceDataStoreManager namespaceDataStoreManager;
	private final INamespaceManager namespaceManager;
	private final IBmClassManager bmClassManager;
	private final IByAttributeIndexStoreRegistry byAttributeIndexStoreRegistry;
	private final IBlobManager blobManager;
	private final OperationExecutor logicalOperationExecutor;
	private final OperationSerializer logicalOperationSerializer;
	private final ExecutorService executorService;

	private final IPlatformStateHolder platformStateHolder;

	private final IBmLogger logger;

	private final Object lock;

	/**
	 * Constructs the manager.
	 *
	 * @param storeConfigurationStore - a store for configuration, not {@code null}
	 * @param dataRegionManager - a manager for data regions, not {@code null}
	 * @param storeManager - a manager for page stores, not {@code null}
	 * @param walManager - a manager for WAL segments, not {@code null}
	 * @param checkpointManager - a manager for checkpoints, not {@code null}
	 * @param namespaceDataStoreManager - a manager for namespace batch data store, not {@code null}
	 * @param namespaceManager - a manager for namespaces, not {@code null}
	 * @param bmClassManager - a manager for meta-model and model, not {@code null}
	 * @param byAttributeIndexStoreRegistry - a registry of value indexes, not {@code null}
	 * @param blobManager - a manager for blobs, not {@code null}
	 * @param logicalOperationExecutor - an executor of logical operations, not {@code null}
	 * @param logicalOperationSerializer - a serializer of logical operations, not {@code null}
	 * @param executorService - an executor for asynchronous tasks, not {@code null}
	 * @param engineStateHolder - an engine state holder, not {@code null}
	 * @param logger - a logger, not {@code null}
	 */
	@Inject
	public PlatformLifecycleManager(@Named(value = "metaInfoPath") Path metaInfoPath,
			@Named(value = "shutdownExecutorService") boolean shutdownExecutorService,
			StoreConfigurationStore storeConfigurationStore,
			DataRegionManager dataRegionManager,
			StoreManager storeManager,
			WalManager walManager,
			Checkpointer checkpointManager,
			INamespaceDataStoreManager namespaceDataStoreManager,
			INamespaceManager namespaceManager,
			IBmClassManager bmClassManager,
			IByAttributeIndexStoreRegistry byAttributeIndexStoreRegistry,
			IBlobManager blobManager,
			OperationExecutor logicalOperationExecutor,
			OperationSerializer logicalOperationSerializer,
			ExecutorService executorService,
			IPlatformStateHolder engineStateHolder,
			IBmLogger logger) {
		this.metaInfoPath = metaInfoPath;
		this.shutdownExecutorService = shutdownExecutorService;
		this.storeConfigurationStore = storeConfigurationStore;
		this.dataRegionManager = dataRegionManager;
		this.storeManager = storeManager;
		this.walManager = walManager;
		this.checkpointer = checkpointManager;
		this.namespaceDataStoreManager = namespaceDataStoreManager;
		this.namespaceManager = namespaceManager;
		this.bmClassManager = bmClassManager;
		this.byAttributeIndexStoreRegistry = byAttributeIndexStoreRegistry;
		this.blobManager = blobManager;
		this.logicalOperationExecutor = logicalOperationExecutor;
		this.logicalOperationSerializer = logicalOperationSerializer;
		this.executorService = executorService;
		this.platformStateHolder = engineStateHolder;
		this.logger = logger;
		this.lock = new Object();
	}

	/** {@inheritDoc} */
	@Override
	public void startPlatform() {
		// One lock serializes start and stop, so each state check and its transition happen
		// together.
		synchronized (lock) {
			switch (platformStateHolder.getPlatformState()) {
				case INITIAL:
					doStart();
					break;
				case RUNNING:
					throw new IllegalStateException("The engine is already running");
				case CLOSED:
					throw new IllegalStateException(
							"Once closed engine may not be started again");
				// Any other state is ignored.
				default:
					break;
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void stopPlatform(boolean onError) {
		synchronized (lock) {
			switch (platformStateHolder.getPlatformState()) {
				case INITIAL:
					throw new IllegalStateException("The engine is not running");
				case RUNNING:
					doStop(onError);
					break;
				// A CLOSED engine is left as is, so a repeated stop does nothing.
				default:
					break;
			}
		}
	}

	/**
	 * Every failure path sets CLOSED before throwing, so a failed start can never be retried on
	 * this instance.
	 */
	private void doStart() {
		// On start, check that the stored data format version is compatible with the current one.

		PlatformMetaInfo storedMetaInfo;
		try {
			storedMetaInfo = readMetaInfo();
		} catch (InternalStoreException e) {
			platformStateHolder.setPlatformState(PlatformState.CLOSED);
			throw new BmCriticalErrorException("Start failure", e);
		}
		// Null means no meta-information file exists yet, as on a first start.
		if (storedMetaInfo != null) {
			if (storedMetaInfo.getDataFormatVersion() > DATA_FORMAT_VERSION) {
				platformStateHolder.setPlatformState(PlatformState.CLOSED);
				throw new BmTooNewDataFormatException(storedMetaInfo.getDataFormatVersion(),
						DATA_FORMAT_VERSION);
			} else if (storedMetaInfo.getDataFormatVersion() < DATA_FORMAT_VERSION) {
				// An older stored version is accepted only if isBackwardCompatible allows it for
				// the current version.
				if (!isBackwardCompatible(DATA_FORMAT_VERSION, storedMetaInfo.getDataFormatVersion())) {
					platformStateHolder.setPlatformState(PlatformState.CLOSED);
					throw new BmTooOldDataFormatException(storedMetaInfo.getDataFormatVersion(),
							DATA_FORMAT_VERSION);
				}
			}
		} // <=> no meta-information yet, skip the check of version compatibility

		try {
			// Receives the stored meta-information, which is null when no file exists.
			bmClassManager.start(storedMetaInfo);
			byAttributeIndexStoreRegistry.start();
			storeConfigurationStore.start();
			dataRegionManager.start();

			// Asks the WAL whether the last checkpoint was interrupted before the WAL itself is
			// started.
			storeManager.startPageStores(walManager.isLastCheckpointInterrupted());

			walManager.start();
			storeManager.start();
			namespaceDataStoreManager.start();
			namespaceManager.start();
			// Runs after the namespace manager has started and before the blob manager.
			walManager.finishLogicalOperations(logicalOperationExecutor, logicalOperationSerializer);
			blobManager.start();

			// Written only after every component started, so a failed start leaves the stored
			// version untouched. A successful start rewrites an accepted older version as the
			// current one.
			writeMetaInfo();
		} catch (BmTooOldModelVersionException
				| BmTooNewModelVersionException
				| BmIncompatibleModelChangeException
				| BmCompatibleModelChangeException e) {
			// Model-version exceptions are rethrown unchanged so callers can tell them apart; all
			// other failures are wrapped below. Stopping in error mode skips the checkpoint,
			// including for components that never started.
			stopComponents(true);
			platformStateHolder.setPlatformState(PlatformState.CLOSED);
			throw e;
		} catch (Exception e) {
			stopComponents(true);
			platformStateHolder.setPlatformState(PlatformState.CLOSED);
			throw new BmCriticalErrorException("Start failure", e);
		}
		// RUNNING is set only after the meta-information has been written.
		platformStateHolder.setPlatformState(PlatformState.RUNNING);
	}

	private void doStop(boolean onError) {
		stopComponents(onError);
		platformStateHolder.setPlatformState(PlatformState.CLOSED);
	}

	private void stopComponents(boolean onError) {
		// Only done when configured; otherwise the executor is left running for its owner.
		if (shutdownExecutorService) {
			executorService.shutdown();
			while (true) {
				try {
					// Proceeds after one wait of up to a second even if tasks remain; the wait is
					// retried only when interrupted.
					executorService.awaitTermination(1000, TimeUnit.MILLISECONDS);
					break;
				} catch (InterruptedException e) {
					// wait again
				}
			}
		}

		// A normal stop checkpoints first; a checkpoint failure switches to error mode so the WAL
		// is stopped accordingly.
		if (!onError) {
			try {
				checkpointer.runCheckpoint();
			} catch (IgniteCheckedException e) {
				logger.logError("Checkpoint error", e); //$NON-NLS-1$
				onError = true;
			}
		}

		namespaceManager.stop();
		namespaceDataStoreManager.stop();
		storeManager.stop();
		walManager.stop(onError);
		storeConfigurationStore.stop();
		dataRegionManager.stop();
		byAttributeIndexStoreRegistry.stop();
		bmClassManager.stop();
	}

	private void writeMetaInfo() throws InternalStoreException {
		try {
			Files.createDirectories(metaInfoPath.getParent());
		} catch (IOException e) {
			throw new InternalStoreException("Failed to write meta-information", e);
		}

		// Overwrites any existing file with one 4-byte big-endian int, e.g. 102 becomes bytes 00
		// 00 00 66.
		try (DataOutputStream dataOutput = new DataOutputStream(Files.newOutputStream(metaInfoPath))) {
			dataOutput.writeInt(DATA_FORMAT_VERSION);
		} catch (IOException e) {
			throw new InternalStoreException("Failed to write meta-information", e);
		}
	}

	private PlatformMetaInfo readMetaInfo() throws InternalStoreException {
		if (!Files.exists(metaInfoPath)) {
			return null;
		}
		try (DataInputStream dataInput = new DataInputStream(Files.newInputStream(metaInfoPath))) {
			// A file shorter than 4 bytes ends in EOFException, reported as
			// InternalStoreException.
			return new PlatformMetaInfo(dataInput.readInt());
		} catch (IOException e) {
			throw new InternalStoreException("Failed to read meta-information", e);
		}
	}

	/**
	 * True only for the pair of current 101 and old 100.
	 */
	private static boolean isBackwardCompatible(int currentDataFormatVersion, int oldDataFormatVersion) {
		// TODO: Organize compatibility logic once another revision will be created.
		return currentDataFormatVersion == IGNITED_STORE_DATA_FORMAT_VERSION
				&& oldDataFormatVersion == XTEXT_STORE_DATA_FORMAT_VERSION;
	}

}
