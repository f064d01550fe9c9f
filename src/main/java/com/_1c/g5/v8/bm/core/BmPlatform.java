package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.BmModule;
import com._1c.g5.v8.bm.core.internal.platform.BmPlatformImpl;
import com._1c.g5.v8.bm.core.monitoring.IBmMonitoringEventListener;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Stage;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 * BM platform instance.
 * <p>
 * BM platform instance must be stopped in order to close all opened resources.
 *
 */
public abstract class BmPlatform
{
	/**
	 * Database format version for BM Storage implementation in this version of libs.
	 */
	public static final int DATA_FORMAT_VERSION = 102;

	/**
	 * Creates and starts BM platform.
	 * <p>
	 * Instantiated BM platform must be stopped in order to release all opened resources.
	 *
	 * @param configuration platform configuration, not {@code null}
	 * @return the created BM platform, not {@code null}
	 */
	public static BmPlatform createPlatform(BmPlatformConfiguration configuration)
	{
		// Checked before the injector is built, so a null configuration fails as an argument error
		// and not later inside module wiring.
		BmAssert.isLegal(configuration != null, "Argument 'configuration' may not be null"); //$NON-NLS-1$

		// Each call builds its own injector, so two calls give two independent platforms that
		// share no injector-scoped singletons. The PRODUCTION stage creates singletons eagerly, so
		// wiring errors come up here and not on first use.
		Injector injector = Guice.createInjector(Stage.PRODUCTION, new BmModule(configuration));

		// Taken from the injector instead of constructed directly, so the dependencies built from
		// the configuration are injected into it.
		BmPlatformImpl platform = injector.getInstance(BmPlatformImpl.class);
		// Started before it is returned, so the caller always gets a running platform. If start
		// throws, the platform is not returned and nothing here stops it.
		platform.start();

		// The caller owns the platform and must call stop to release its resources. The injector
		// is not stored anywhere.
		return platform;
	}

	/**
	 * Stops this platform instance.
	 */
	public abstract void stop();

	/**
	 * Gets BM data store with the specified {@code name}.
	 *
	 * @param name data store name, not {@code null}
	 * @return BM data store or {@code null} if the data store does not exist
	 */
	public abstract IBmNamespaceDataStore getNamespaceDataStore(String name);

	/**
	 * Creates new data store with the specified {@code name}.
	 *
	 * @param name data store name, not {@code null}
	 * @return BM data store, not {@code null}
	 */
	public abstract IBmNamespaceDataStore createNamespaceDataStore(String name);

	/**
	 * Connects to an external data store in the specified directory with the specified {@code name}.
	 *
	 * @param name a unique name of the data store, not {@code null}
	 * @param directory a path to the data store directory, not {@code null}
	 * @return the connected namespace data store, not {@code null}
	 */
	public abstract IBmNamespaceDataStore connectExternalNamespaceDataStore(String name, Path directory);

	/**
	 * Disconnect the specified external namespace data store from the platform.
	 *
	 * @param dataStore a namespace data store to disconnect, not {@code null}
	 */
	public abstract void disconnectExternalNamespaceDataStore(IBmNamespaceDataStore dataStore);

	/**
	 * Creates new data store from specified data store without allowing writes of the new data store.
	 *
	 * @param name name of create data store, not {@code null}
	 * @param sourceStore data store to copy from, not {@code null}
	 * @return new data store without ability to write to it
	 */
	public abstract IBmNamespaceDataStore createNamespaceDataStoreReadOnlyCopy(String name,
		IBmNamespaceDataStore sourceStore);

	/**
	 * Creates new data store from specified data store with allowing writes of the new data store.
	 *
	 * @param name name of create data store, not {@code null}
	 * @param sourceStore data store to copy from, not {@code null}
	 * @return new data store with ability to write to it
	 */
	public abstract IBmNamespaceDataStore createNamespaceDataStoreReadWriteCopy(String name,
		IBmNamespaceDataStore sourceStore);

	/**
	 * Forbids applying changes to the specified data store.
	 *
	 * @param dataStore data store to close write operations for
	 */
	public abstract void forbidNamespaceDataStoreWriteAccess(IBmNamespaceDataStore dataStore);

	/**
	 * Exports the given namespace data store to the specified target location.
	 *
	 * @param sourceStore a namespace data store to export, not {@code null}
	 * @param targetDirectory a target location for the exported data store, not {@code null}
	 */
	public abstract void exportNamespaceDataStore(IBmNamespaceDataStore sourceStore, Path targetDirectory);

	/**
	 * Takes snapshot of a data store and writes it to the specified {@code snapshot}.
	 *
	 * @param dataStore data store to create snapshot of, not {@code null}
	 * @param snapshot target for the snapshot, not {@code null}
	 */
	@Deprecated(since = "8.0.0")
	public abstract void saveNamespaceDataStoreSnapshot(IBmNamespaceDataStore dataStore, OutputStream snapshot);

	/**
	 * Applies snapshot to a store and updates its content.
	 *
	 * @param dataStore data store to apply snapshot data, not {@code null}
	 * @param snapshot source of the snapshot, not {@code null}
	 * @throws BmTooOldDataFormatException when snapshot format version is older than the data store one
	 * @throws BmTooNewDataFormatException when snapshot format version is newer than the supported one
	 */
	@Deprecated(since = "8.0.0")
	public abstract void applyNamespaceDataStoreSnapshot(IBmNamespaceDataStore dataStore, InputStream snapshot);

	/**
	 * Creates new BM data store with the specified {@code name} and populates it from the specified {@code snapshot}.
	 *
	 * @param name data store name, not {@code null}
	 * @param snapshot the snapshot to populate the created data store, not {@code null}
	 * @return created BM data store, not {@code null}
	 * @throws BmNameAlreadyInUseException if a data store with the specified {@code name} already exists
	 * @throws BmTooOldDataFormatException when snapshot format version is older than the supported one
	 * @throws BmTooNewDataFormatException when snapshot format version is newer than the supported one
	 */
	@Deprecated(since = "8.0.0")
	public abstract IBmNamespaceDataStore createNamespaceDataStoreFromSnapshot(String name, InputStream snapshot);

	/**
	 * Delete the specified data store.
	 *
	 * @param dataStore data store to remove, not {@code null}
	 * @throws BmNamespaceInactiveException in case when {@code dataStore} is assigned to a namespace that is active
	 */
	public abstract void deleteNamespaceDataStore(IBmNamespaceDataStore dataStore);

	/**
	 * Creates a namespace with the specified {@code name} and {@code configuration}.
	 * <p>
	 * The namespace must be initialized with primary data store by calling
	 * {@link BmPlatform#assignPrimaryStore(IBmNamespace, IBmNamespaceDataStore)}. Secondary stores can be assigned by
	 * calling {@link BmPlatform#assignSecondaryStore(IBmNamespace, IBmNamespaceDataStore)}.
	 * <p>
	 * A namespace must be activated before using it.
	 *
	 * @param name the namespace name, not {@code null}
	 * @param configuration namespace configuration
	 * @return namespace instance, not {@code null}
	 * @throws BmNameAlreadyInUseException if a namespace already exists with the specified {@code name}
	 */
	public abstract IBmNamespace createNamespace(String name, BmNamespaceConfiguration configuration);

	/**
	 * Assigns the specified {@code dataStore} as the primary data store for the specified {@code namespace}.
	 *
	 * @param namespace the specified namespace will be updated, not {@code null}
	 * @param dataStore the data store that will be used as namespace primary storage, not {@code null}
	 */
	public abstract void assignPrimaryStore(IBmNamespace namespace, IBmNamespaceDataStore dataStore);

	/**
	 * Unassigns the primary store from the specified namespace.
	 *
	 * @param namespace the namespace that will be updated, not {@code null}
	 */
	public abstract void unassignPrimaryStore(IBmNamespace namespace);

	/**
	 * Assigns a secondary data store. {@code dataStore} becomes available for reading.
	 *
	 * @param namespace target namespace for assignment, not {@code null}
	 * @param dataStore data store to add to the namespace, not {@code null}
	 * @throws BmFqnAlreadyInUseException when secondary data store has top object that FQN already exists in namespace
	 */
	public abstract void assignSecondaryStore(IBmNamespace namespace, IBmNamespaceDataStore dataStore);

	/**
	 * Unassigns secondary data store.
	 *
	 * @param namespace source namespace, not {@code null}
	 * @param dataStore data store to remove (unassign) from the namespace, not {@code null}
	 */
	public abstract void unassignSecondaryStore(IBmNamespace namespace, IBmNamespaceDataStore dataStore);

	/**
	 * Assigns the specified store to the specified namespace.
	 *
	 * @param namespace target namespace for assignment
	 * @param dataStore data store to add to the namespace
	 *
	 * @deprecated Use {@link #assignPrimaryStore(IBmNamespace namespace, IBmNamespaceDataStore dataStore)} and
	 * {@link #assignSecondaryStore(IBmNamespace namespace, IBmNamespaceDataStore dataStore)} methods.
	 */
	@Deprecated
	public abstract void assignStore(IBmNamespace namespace, IBmNamespaceDataStore dataStore);

	/**
	 * Unassigns data store from the namespace.
	 *
	 * @param namespace source namespace
	 *
	 * @deprecated Use {@link #unassignPrimaryStore(IBmNamespace namespace)} method.
	 */
	@Deprecated
	public abstract void unassignStore(IBmNamespace namespace);

	/**
	 * Activates namespace.
	 *
	 * @param namespace namespace to activate
	 */
	public abstract void activateNamespace(IBmNamespace namespace);

	/**
	 * Deactivates namespace.
	 *
	 * @param namespace namespace to deactivate
	 */
	public abstract void deactivateNamespace(IBmNamespace namespace);

	/**
	 * Deletes namespace.
	 *
	 * @param namespace namespace to delete
	 */
	public abstract void deleteNamespace(IBmNamespace namespace);

	/**
	 * Finds namespace.
	 *
	 * @param name namespace name
	 * @return namespace instance or {@code null} if there is no namespace with the specified name
	 */
	public abstract IBmNamespace getNamespace(String name);

	/**
	 * Returns all namespaces managed by this platform.
	 *
	 * @return collection with all namespaces
	 */
	public abstract Collection<IBmNamespace> getAllNamespaces();

	/**
	 * Returns all data stores connected to this platform.
	 *
	 * @return collection with all data stores
	 */
	public abstract Collection<IBmNamespaceDataStore> getAllNamespaceDataStores();

	/**
	 * Adds monitoring listener for collecting metrics.
	 *
	 * @param listener the listener to add
	 */
	public abstract void addMonitoringEventListener(IBmMonitoringEventListener listener);

	/**
	 * Removes the specified monitoring listener.
	 *
	 * @param listener the listener to remove
	 */
	public abstract void removeMonitoringEventListener(IBmMonitoringEventListener listener);

	/**
	 * Starts read only transaction.
	 *
	 * @return started transaction
	 * @see #beginReadOnlyTransaction(boolean)
	 */
	public abstract IBmPlatformTransaction beginReadOnlyTransaction();

	/**
	 * Starts read-only transaction with the specified strict mode switch.
	 *
	 * @param strictMode flag to start transaction in strict mode
	 * @return started transaction
	 */
	public abstract IBmPlatformTransaction beginReadOnlyTransaction(boolean strictMode);

	/**
	 * Starts read-write transaction.
	 *
	 * @return started transaction
	 * @see #beginReadWriteTransaction(boolean)
	 */
	public abstract IBmPlatformTransaction beginReadWriteTransaction();

	/**
	 * Starts read-write transaction with the specified strict mode switch.
	 *
	 * @param strictMode flag to start transaction in strict mode
	 * @return started transaction
	 * @see #beginReadWriteTransaction(boolean, Object, Object)
	 */
	public abstract IBmPlatformTransaction beginReadWriteTransaction(boolean strictMode);

	/**
	 * Starts read-write transaction with the specified strict mode switch.
	 *
	 * @param strictMode flag to start transaction in strict mode
	 * @param transaction transaction object
	 * @param data transaction context data
	 * @return started transaction
	 * @see #beginReadWriteTransaction(boolean)
	 */
	public abstract IBmPlatformTransaction beginReadWriteTransaction(boolean strictMode, Object transaction, Object data);

	/**
	 * Starts read-write transaction with the specified switches.
	 *
	 * @param strictMode flag to start transaction in strict mode, see {@link IBmPlatformTransaction#isInStrictMode()}
	 * @param singleThreadOnly flag to restrict the transaction to a single thread, see
	 * {@link IBmPlatformTransaction#isValidForSingleThreadOnly()}
	 * @param transaction transaction object
	 * @param data transaction context data
	 * @return started transaction
	 * @see #beginReadWriteTransaction()
	 */
	public abstract IBmPlatformTransaction beginReadWriteTransaction(boolean strictMode, boolean singleThreadOnly,
		Object transaction, Object data);

	/**
	 * Starts non-commitable transaction.
	 *
	 * @return started transaction
	 */
	@Deprecated
	public abstract IBmPlatformTransaction beginNonCommittableTransaction();

	/**
	 * Returns current transaction.
	 *
	 * @return current transaction or {@code null} when there is no started transaction
	 */
	public abstract IBmPlatformTransaction getCurrentTransaction();

	/**
	 * Requests BM platform to reduce memory footprint.
	 */
	public abstract void reduceMemoryFootprint();

	/**
	 * Returns approximate {@code dataStore} size in bytes.
	 *
	 * @param dataStore data store to take size of, not {@code null}
	 * @return data store approximate size in bytes
	 */
	public abstract long getApproximateStoreSize(IBmNamespaceDataStore dataStore);

	/**
	 * Registers packages.
	 *
	 * @param packages packages to register
	 */
	public abstract void registerPackages(Collection<EPackage> packages);
}
